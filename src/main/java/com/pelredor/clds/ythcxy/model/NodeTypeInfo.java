/*
 * Holds a merchant type entry with a numeric node type, a text code and an id, each with a plain
 * getter and setter. It is Serializable with no declared serialVersionUID.
 */
package com.pelredor.clds.ythcxy.model;

import java.io.Serializable;

/**
 * 商家类型
 */

public class NodeTypeInfo implements Serializable {


    /**
     * NodeType : 1990300
     * Code : 1
     * Id : 1628341
     */

    private int NodeType;
    private String Code;
    private int Id;

    public int getNodeType() {
        return NodeType;
    }

    public void setNodeType(int NodeType) {
        this.NodeType = NodeType;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }
}
