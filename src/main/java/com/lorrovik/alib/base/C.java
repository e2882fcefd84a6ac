/*
 * Central constant holder: nested static classes group app names and storage paths, network
 * endpoints and server reply codes, shared key strings, and numeric request and result codes, and
 * there are no methods. Most values are compile-time constants built from one another by string
 * concatenation, so Java inlines them into any class that uses them, and those classes must be
 * recompiled after a change. The only mutable field is crash_capture; everything else is final.
 */
package com.lorrovik.alib.base;

public class C {
    /** APP常量 */
    public static final class app{
        /**
         * A constant false, so crash_capture starts as false; it is not final and can be
         * reassigned at run time without touching debug.
         */
        public static final boolean debug = false;
        public static boolean crash_capture = debug;
        /**
         * The qualified reference app.base_name is what lets this read a field declared on the
         * next line, since a bare forward reference would not compile. Because base_name is a
         * constant, its value is already known here, giving "freightapp_sp".
         */
        public static final String sp_name = app.base_name + "_sp";						/// sp 存储名
        public static final String base_name = "freightapp";							/// app根名
        /**
         * Every folder path starts with a slash and has no trailing slash; for example,
         * file_path_img_compress resolves to "/freightapp/images/compress". Any further segment
         * needs its own leading slash.
         */
        public static final String file_path = "/" + base_name;							/// 根目录名
        public static final String file_path_img = file_path + "/images";				/// 图片文件夹名
        public static final String file_path_img_compress = file_path_img + "/compress";	/// 压缩图片文件夹名
        public static final String file_path_audio = file_path + "/audio";				/// 语音文件夹名
        public static final String file_path_other = file_path + "/other";				/// 其他文件夹名
        public static final String file_path_pdf = file_path + "/pdf";				    /// PDF文件夹名
        public static final String file_path_tools = file_path + "/tools";				/// 工具文件夹名
        public static final String file_path_goods = file_path + "/goodsPic";               /// 货源文件夹名
        public static final String file_path_update = file_path + "/update";            /// 更新文件名

        /**
         * There is no separator between the parts, so the value is "freightappchannel_msg".
         */
        public static final String channel_msg_id = base_name + "channel_msg";              /// 系统消息通知渠道
        /**
         * Has the same digits as network.code_handle_error, but the two are separate constants of
         * different types, so changing one leaves the other alone.
         */
        public static final int notification_id = 235369;                               /// 通知栏ID
        /**
         * This is a key string with the value "debug", not a flag; the boolean switch is the debug
         * field above.
         */
        public static final String isDebug = "debug";                                   /// 是否开启调试界面

    }
    
    /** 网络常量 */
    public static final class network{
        /**
         * Both server roots are private; the rest of the app sees only base_url, so switching
         * environments means changing the assignment on the base_url line.
         */
        private static final String pro_base_url = "https://www.freightapp.example";                /// 正式环境BaseUrl
        private static final String dev_base_url = "http://203.0.113.10:50010";                    /// 测试环境BaseUrl
        public static final String base_url = pro_base_url;
        public static final String request_url = base_url + "/api";    /// 网络请求地址
        public static final String oil_nkf_login = "http://t1vip.nucarf.cn";            /// 油卡登录地址

        private static final String pro_h5_url = base_url + "/h5";                     /// 正式环境H5
        private static final String dev_h5_url = "http://203.0.113.10:8008";         /// 测试环境H5
        
        /**
         * This is chosen on its own and is not tied to the base_url choice, so the two selections
         * are set separately.
         */
        public static final String h5_url = pro_h5_url;
        /**
         * Unlike base_url, both image roots end with a slash, so a relative image path can be
         * appended directly.
         */
        public static final String img_url = "http://freightapp-img.example/";
        public static final String img_url_zx = "http://freightapp-news.example/";         /// 头条图片地址

        /**
         * Reply codes are strings, so they must be compared by content, for example with equals; a
         * numeric 0 in a reply would not match "0".
         */
        public static final String code_success = "0";          /// 请求成功返回码
        public static final String code_fail = "2";             /// 请求失败返回码
        /**
         * A code apart from code_fail, so a lapsed session can be told apart from an ordinary
         * failure.
         */
        public static final String code_invalid = "2000";       /// 请求无效（session失效）
        public static final String code_inconformity = "3000";  /// 请求参数不符合规则，请检查
        public static final String code_blocked = "10009";      /// user账号已冻结
        public static final String code_handle_error = "235369";/// 处理出错返回码
    }

    /** msg常量 */
    public static final class msg{
        /**  客服电话  */
        public static final String server_phone1 = "10000000001";
        /**
         * The Javadoc above attaches only to server_phone1; this and the next number carry no doc
         * of their own.
         */
        public static final String server_phone2 = "10000000002";
        public static final String server_phone3 = "10000000003";
    }

    /** key常量 */
    public static final class key{
        /**
         * Key names used for key-value data; each value is the field name written as a string.
         */
        public static final String key = "key";             /// 普通键值对
        public static final String id = "id";               /// ID
        public static final String name = "name";           /// 名称
        public static final String type = "type";           /// 类型
        public static final String state = "state";         /// 状态
        public static final String index = "index";         /// 下标
        public static final String position = "position";   /// 位置
        public static final String value = "value";         /// 参数值
        public static final String t_mode = "t_mode";       /// 打开界面模式
        public static final String data = "data";           /// 通用数据
        public static final String model = "model";         /// 数据模型
        public static final String item = "item";           /// 子项
        public static final String list = "list";           /// 列表
        public static final String array = "array";         /// 数组
        public static final String rl = "rl";               /// 更新列表
        public static final String mode = "mode";           /// 模式
        public static final String user="user";         //用户模型
        public static final String msg="msg";
    }

    /** code常量 */
    public static final class code{
        /**
         * Result codes 1 to 35 carry the same numbers as the matching request codes, so one number
         * can identify a screen flow in both directions. Code 28 is spelled order_lose_payment_tax
         * here and order_loss_payment_tax in the request set, so a lookup by name must use each
         * spelling.
         */
        public static final class result{
            public static final int friend_group_detail = 1;    /// 好友分组展开
            public static final int choose_driver = 2;          /// 选择司机
            public static final int add_friend = 3;             /// 添加好友
            public static final int choose_starting_point = 4;  /// 选择始发地点
            public static final int choose_terminal_point = 5;  /// 选择目的地点
            public static final int choose_release_specified = 6; // 选择限运车辆
            public static final int choose_release_friend = 7;  /// 选择可跟单好友
            /**
             * goods_edit (8) and goods_release_edit (20) share the same label text but are
             * distinct values, so they must not be treated as one.
             */
            public static final int goods_edit = 8;             /// 修改货源
            public static final int goods_release = 9;          /// 发布货源
            public static final int goods_template = 10;        /// 货源模板
            public static final int order_abnormal_info = 11;   /// 订单异常处理
            public static final int choose_company_address = 12;/// 选择公司地址
            public static final int address_new = 13;           /// 新增装卸地址
            public static final int address_edit = 14;          /// 编辑装卸地址
            public static final int order_admit_cancel = 15;    /// 收/承运订单增加接单/终止接单
            public static final int order_evaluation = 16;      /// 评价
            public static final int order_audit_refuse = 17;    /// 审核拒绝原因
            public static final int order_upload_bill = 18;     /// 上传回单
            public static final int choose_goods_receiver = 19; /// 选择货源收货点
            public static final int goods_release_edit = 20;    /// 修改货源
            public static final int group_choose_member = 21;   /// 选择小组成员
            public static final int withdraw_balance = 22;      /// 提现余额
            public static final int password_modify = 23;       /// 修改密码
            public static final int order_incidental = 24;      /// 录入附加费用
            public static final int choose_invoice_address = 25;/// 选择发票抬头
            public static final int goods_order_list = 26;      /// 货源一车多单接单
            public static final int order_permissible_loss = 27;/// 入账
            public static final int order_lose_payment_tax = 28;/// 代付
            public static final int mine_bank_card_add = 29;    /// 添加银行卡
            public static final int order_starttime_update = 30;/// 修改计划装货时间
            public static final int goods_real_price_update = 31;/// 修改货物实际到付金额
            public static final int goods_price_update = 32;    /// 货源修改金额
            public static final int choose_company_account = 33;/// 选择提现账号
            public static final int account_edit = 34;          /// 账号修改
            public static final int account_new = 35;           /// 新增账号
            /**
             * Set at 1000, well clear of the shared range 1 to 35, so it cannot collide with those
             * codes; there is no request code with this number.
             */
            public static final int agree_agreement = 1000;     /// 协议选中
        }

        /**
         * Mirrors the result codes 1 to 35 number for number, so any new shared code should take
         * the next free number in both classes.
         */
        public static final class request{
            public static final int friend_group_detail = 1;    /// 好友分组展开
            public static final int choose_driver = 2;          /// 选择司机
            public static final int add_friend = 3;             /// 添加好友
            public static final int choose_starting_point = 4;  /// 选择始发地点
            public static final int choose_terminal_point = 5;  /// 选择目的地点
            public static final int choose_release_specified = 6; /// 选择限运车辆
            public static final int choose_release_friend = 7;  /// 选择可跟单好友
            public static final int goods_edit = 8;             /// 修改货源
            public static final int goods_release = 9;          /// 发布货源
            public static final int goods_template = 10;        /// 货源模板
            public static final int order_abnormal_info = 11;   /// 订单异常处理
            public static final int choose_company_address = 12;/// 选择公司地址
            public static final int address_new = 13;           /// 新增装卸地址
            public static final int address_edit = 14;          /// 编辑装卸地址
            public static final int order_admit_cancel = 15;    /// 收/承运订单增加接单/终止接单
            public static final int order_evaluation = 16;      /// 评价
            public static final int order_audit_refuse = 17;    /// 审核拒绝原因
            public static final int order_upload_bill = 18;     /// 上传回单
            public static final int choose_goods_receiver = 19; /// 选择货源收货点
            public static final int goods_release_edit = 20;    /// 修改货源
            public static final int group_choose_member = 21;   /// 选择小组成员
            public static final int withdraw_balance = 22;      /// 提现余额
            public static final int password_modify = 23;       /// 修改密码
            public static final int order_incidental = 24;      /// 录入附加费用
            public static final int choose_invoice_address = 25;/// 选择发票抬头
            public static final int goods_order_list = 26;      /// 货源一车多单接单
            public static final int order_permissible_loss = 27;/// 入账
            public static final int order_loss_payment_tax = 28;/// 代付
            public static final int mine_bank_card_add = 29;    /// 添加银行卡
            public static final int order_starttime_update = 30;/// 修改计划装货时间
            public static final int goods_real_price_update = 31;/// 修改货物实际到付金额
            public static final int goods_price_update = 32;    /// 货源修改金额
            public static final int choose_company_account = 33;/// 选择提现账号
            public static final int account_edit = 34;          /// 账号修改
            public static final int account_new = 35;           /// 新增账号

            /**
             * Request-only codes run from 1001 to 1005, just above result's 1000. They have no
             * result counterparts, so these five numbers are only ever used when starting a
             * request.
             */
            public static final int agree_agreement_see = 1001; /// 协议查看
            public static final int agree_agreement_register = 1002;  /// 注册协议
            public static final int agree_agreement_see_simple = 1003; /// 协议查看（简单）
            public static final int visitor_see_credit = 1004;          /// 游客查看信誉
            public static final int visitor_see_out = 1005;             /// 游客退出
        }
    }

    /** fun常量 */
    public static final class fun{

    }
}
