package app.proxy;

import co.weldania.core.dao.Message;

import java.util.List;

/** Extra data of a message item read from the stored message's keys (a story choice, for one). */
public interface MessageProxy {
    void loadFromMessage(Message message);

    List<String> getAnswers();

    String getIdentifyName();

    int getStep();
}
