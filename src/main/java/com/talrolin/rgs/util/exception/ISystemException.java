package com.talrolin.rgs.util.exception;

/**
 * This is a System Exception
 * 
 * */
public interface ISystemException {
}
