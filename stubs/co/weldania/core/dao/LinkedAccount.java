package co.weldania.core.dao;

/**
 * A row of the chat SDK's LINKED_ACCOUNT table: a sign-in token the user holds (hand-written,
 * greenDAO style).
 */
public class LinkedAccount {

    private Long id;
    private String token;
    private Long userId;

    public LinkedAccount() {
    }

    public LinkedAccount(Long id, String token, Long userId) {
        this.id = id;
        this.token = token;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
