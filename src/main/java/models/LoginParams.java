package models;

/**
 * What the XMPP sign-in needs: the account (username at domain), its password, and the server
 * host and port to reach the domain at.
 */
public class LoginParams {
    public enum AuthType {
        Username
    }

    public AuthType type;
    public String username;
    public String domain;
    public String server;
    public int port;
    public String password;
}
