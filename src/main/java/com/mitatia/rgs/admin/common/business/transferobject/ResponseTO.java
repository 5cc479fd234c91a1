package com.mitatia.rgs.admin.common.business.transferobject;

/**
 * The outcome of a console operation (success, message keys and values, result) with a free
 * text response.
 */
public class ResponseTO extends BaseTO
{
    private String response;

    public String getResponse()
    {
        return response;
    }

    public void setResponse(String response)
    {
        this.response = response;
    }
}
