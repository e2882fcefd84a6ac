package com.valdevio.dzhy.networks.common.mapper;

/**
 * Payload of the user name lookup. No field of it is read by the app.
 */
public class UserNick {
}
