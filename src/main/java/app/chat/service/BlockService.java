package app.chat.service;

import co.weldania.core.dao.User;

import di.b_2;
import di.p_2;

import java.util.List;

public interface BlockService {
   boolean isBlocked(String jid);

   b_2 blockUser(String jid);

   b_2 unblockUser(String jid);

   p_2<List<User>> getBlockList();
}
