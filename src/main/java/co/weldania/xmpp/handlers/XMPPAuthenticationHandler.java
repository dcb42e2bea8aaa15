package co.weldania.xmpp.handlers;

import app.chat.service.AuthService;

import co.weldania.xmpp.XMPPManager;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import models.LoginParams;

/**
 * Signs the account in to the XMPP server and out again.
 */
public class XMPPAuthenticationHandler implements AuthService {
    private final XMPPManager manager;

    public XMPPAuthenticationHandler(XMPPManager manager) {
        this.manager = manager;
    }

    @Override
    public Completable authenticate(LoginParams details) {
        return Completable.fromAction(() -> manager.login(details)).subscribeOn(Schedulers.io());
    }

    @Override
    public String getCurrentUserEntityID() {
        return manager.getCurrentUserEntityID();
    }

    @Override
    public Completable logout() {
        return Completable.fromAction(manager::logout).subscribeOn(Schedulers.io());
    }
}
