package co.weldania.xmpp;

public class XMPPReconnectionManager {
}
