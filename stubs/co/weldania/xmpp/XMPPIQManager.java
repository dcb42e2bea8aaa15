package co.weldania.xmpp;

public class XMPPIQManager {
}
