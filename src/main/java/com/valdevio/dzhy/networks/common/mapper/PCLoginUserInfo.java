package com.valdevio.dzhy.networks.common.mapper;

/**
 * User part of the PC login binding reply. No field of it is read by the app.
 */
public class PCLoginUserInfo {
}
