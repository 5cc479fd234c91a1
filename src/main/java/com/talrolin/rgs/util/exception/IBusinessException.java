package com.talrolin.rgs.util.exception;

/**
 * This is a Business Exception
 * 
 * */
public interface IBusinessException {
}
