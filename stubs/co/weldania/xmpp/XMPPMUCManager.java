package co.weldania.xmpp;

public class XMPPMUCManager {
}
