package com.talrolin.rgs.util.exception;

/**
 * This is a Critical Exception
 * 
 * */
public interface ICriticalException {
}
