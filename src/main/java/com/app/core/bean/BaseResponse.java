package com.app.core.bean;

/** A server answer: its status and message, and the payload in {@code model}. */
public class BaseResponse<T> {

    public int status;
    public String msg;
    public T model;
}
