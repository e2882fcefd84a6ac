/*
 * Holds the fields every answer carries: a string code that NetWork compares with
 * C.network.code_success, a message it may show as a toast, and two untyped payloads. NetWork
 * fills it from the JSON body, or builds one itself with code C.network.code_fail for local
 * failures.
 */
package com.lorrovik.alib.networks.commons;

import java.util.List;

/**
 * The common envelope of every answer: code, msg and a payload that each *Response narrows by
 * overriding getData().
 */
public class BaseResponse {
    private String code;
    private String msg;
    /**
     * Typed as Object, so a response read into this class itself keeps data and result as generic
     * parsed JSON values.
     */
    private Object data;
    private Object result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Object getResult() {
        return result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * One page of a paged list.
     */
    public static class PageResult<T> {
        /**
         * Items of the page; currentPage and total describe its place in the whole list.
         */
        private List<T> list;
        private int currentPage;
        private int total;

        public List<T> getList() {
            return list;
        }

        public void setList(List<T> list) {
            this.list = list;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
