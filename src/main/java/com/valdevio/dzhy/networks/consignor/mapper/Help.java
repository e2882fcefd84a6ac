/*
 * A help entry holding a question and its answer as two strings; each setter stores its value and
 * each getter returns it unchanged.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

/**
 * One help entry: a question and its answer.
 */
public class Help {

    private String title;
    private String answer;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
