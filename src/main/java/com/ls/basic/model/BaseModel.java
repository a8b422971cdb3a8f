/*
 * An empty base type with no fields or behavior of its own.
 */
package com.ls.basic.model;

public class BaseModel {
}
