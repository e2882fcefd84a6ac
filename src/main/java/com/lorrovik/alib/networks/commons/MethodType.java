package com.lorrovik.alib.networks.commons;

/**
 * HTTP method of a BaseRequest.
 */
public enum MethodType {
    /**
     * The only methods a request can name.
     */
    POST, GET, DELETE
}
