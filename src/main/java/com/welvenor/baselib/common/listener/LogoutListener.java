/*
 * Callbacks that the application supplies for ending and starting a logged-in session.
 */
package com.welvenor.baselib.common.listener;

/**
 * Set by the application on MApplication; MApplication.gotoLogin calls logout, then toLogin.
 */
public interface LogoutListener {
    void toLogin();

    void logout();

    void login();
}
