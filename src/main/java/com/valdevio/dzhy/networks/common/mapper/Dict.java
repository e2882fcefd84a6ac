package com.valdevio.dzhy.networks.common.mapper;

/**
 * One dictionary entry (car container, car length or goods type); dict_value is the display
 * text and id the value sent back to the server.
 */
public class Dict {

    private int id;
    /**
     * The underscore stays in the field and accessor names, so the mapped property remains
     * dict_value.
     */
    private String dict_value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDict_value() {
        return dict_value;
    }

    public void setDict_value(String dict_value) {
        this.dict_value = dict_value;
    }
}
