package com.evtanor.car.model;

/**
 * 登录模块的单例；登录、令牌刷新的请求由页面经 CommModel 发出。
 */
public class LoginModel {

    public volatile static LoginModel instance = null;

    /**
     * Double-checked locking, as in the other models.
     */
    public static LoginModel getInstance() {
        if (instance == null) {
            synchronized (LoginModel.class) {
                if (instance == null) {
                    instance = new LoginModel();
                }
            }
        }
        return instance;
    }
}
