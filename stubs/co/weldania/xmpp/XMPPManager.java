package co.weldania.xmpp;

public class XMPPManager {
}
