package co.weldania.core.dao;

/**
 * A row of USER_THREAD_LINK: one user taking part in one thread (hand-written, greenDAO style).
 */
public class UserThreadLink {

    private Long id;
    private Long userId;
    private Long threadId;

    public UserThreadLink() {
    }

    public UserThreadLink(Long id, Long userId, Long threadId) {
        this.id = id;
        this.userId = userId;
        this.threadId = threadId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getThreadId() {
        return threadId;
    }

    public void setThreadId(Long threadId) {
        this.threadId = threadId;
    }
}
