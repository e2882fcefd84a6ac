package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * Public fields are set straight from the search response. Boxed types stay null when the key is
 * absent, and the Object fields take whatever JSON shape arrives.
 */
public class GoodsSearchList {
    public String unloadAbbreviationAddress;	//	卸货地区-简称
    public String unLoadArea;	//	卸货地区
    public Object carContainer;	//	车型
    public Object answer;	//	答案
    public String no;	//	货物编号
    public Integer status;	//	货物状态
    public String phone;	//	联系人电话
    public String photo;	//	头像
    public Object carLength;	//	车长
    public Integer level;	//	会员等级
    public String loadArea;	//	装货地区
    public Double realMoneyTax;	//	当前运费含税
    public Integer type;	//	类型
    public Double goodsPriceTax;	//	当前运费/含税
    public Integer clearingForm;	//	结算方式
    public String loadAbbreviationAddress;	//	装货地区-简称
    public String carNo;	//	车牌号
    public String orderQuantity;	//	起拉数
    public String username;	//	联系人
    public Integer isReview;	//	是否开启星级评论
    public String title;	//	货物名
    public Integer id;	//	货物id
    public String createTime;	//	发布时间
    public String image;	//	发布人头像
}
