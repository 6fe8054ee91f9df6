package com.getui.logful.appender;

public interface ManagerFactory<M extends AbstractManager, T> {

    M createManager(String name, T data);
}
