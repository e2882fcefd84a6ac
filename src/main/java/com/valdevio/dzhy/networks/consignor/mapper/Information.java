/*
 * Public-field holder for one module's numeric id, name and code.
 */
package com.valdevio.dzhy.networks.consignor.mapper;

public class Information {
    public int moduleId;
    public String moduleName;
    public String moduleCode;
}
