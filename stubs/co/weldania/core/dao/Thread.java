package co.weldania.core.dao;

import app.entity.EntityAware;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The chat SDK's thread entity (table THREAD), written by hand in greenDAO's generated style. Its
 * users are joined through USER_THREAD_LINK and its messages carry its id in MESSAGE.THREAD_ID.
 * For a private chat ENTITY_ID is the other user's bare jid.
 */
public class Thread implements EntityAware {

    private Long id;
    private String entityID;
    private Integer type;
    private Date creationDate;
    private String creatorEntityId;

    public Thread() {
    }

    public Thread(Long id, String entityID, Integer type, Date creationDate, String creatorEntityId) {
        this.id = id;
        this.entityID = entityID;
        this.type = type;
        this.creationDate = creationDate;
        this.creatorEntityId = creatorEntityId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getEntityID() {
        return entityID;
    }

    @Override
    public void setEntityID(String entityID) {
        this.entityID = entityID;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public String getCreatorEntityId() {
        return creatorEntityId;
    }

    public void setCreatorEntityId(String creatorEntityId) {
        this.creatorEntityId = creatorEntityId;
    }

    /**
     * Writes this thread's own fields back; adding a user or a message does it too, since callers
     * set the fields after createEntity and then add users or messages.
     */
    public void update() {
        if (id != null && DaoCore.daoSession != null) {
            DaoCore.daoSession.getThreadDao().update(this);
        }
    }

    /** Messages of this thread, oldest first. */
    public List<Message> getMessages() {
        return DaoCore.daoSession.getMessageDao().queryBuilder()
                .where(MessageDao.Properties.ThreadId.eq(id))
                .orderAsc(MessageDao.Properties.Date).list();
    }

    /** Stores the message in this thread: inserted when new, updated otherwise. */
    public void addMessage(Message message) {
        update();
        message.setThreadId(id);
        if (message.getId() == null) {
            DaoCore.daoSession.getMessageDao().insert(message);
        } else {
            DaoCore.daoSession.getMessageDao().update(message);
        }
    }

    public List<User> getUsers() {
        List<User> users = new ArrayList<>();
        List<UserThreadLink> links = DaoCore.daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.ThreadId.eq(id)).list();
        for (UserThreadLink link : links) {
            User user = DaoCore.daoSession.getUserDao().load(link.getUserId());
            if (user != null) users.add(user);
        }
        return users;
    }

    public boolean hasUser(User user) {
        return DaoCore.daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.ThreadId.eq(id), UserThreadLinkDao.Properties.UserId.eq(user.getId()))
                .count() > 0;
    }

    /** Links the user to this thread once. */
    public void addUser(User user) {
        update();
        if (user == null || user.getId() == null || hasUser(user)) return;
        DaoCore.daoSession.getUserThreadLinkDao().insert(new UserThreadLink(null, user.getId(), id));
    }

    public void addUsers(List<User> users) {
        for (User user : users) addUser(user);
    }

    public void removeUser(User user) {
        DaoCore.daoSession.getUserThreadLinkDao().queryBuilder()
                .where(UserThreadLinkDao.Properties.ThreadId.eq(id), UserThreadLinkDao.Properties.UserId.eq(user.getId()))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }
}
