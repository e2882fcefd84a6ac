/*
 * Asks for an image's URL, passing the image reference under the key id.
 */
package com.valdevio.dzhy.networks.common.request;

import com.valdevio.dzhy.networks.common.base.AppBaseRequest;

/**
 * 通过图片获取网址 （或者图片key获取网址）
 */
public class CommonGetImgUrlRequest extends AppBaseRequest {
    public CommonGetImgUrlRequest(String url) {
        setMethodName("/common/getImgUrl");
        addParam("id", url);
    }
}
