/*
 * Element-free marker for methods, parameters and fields, with default class-file retention.
 */
package alib.word._old.config;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD})
public @interface KeepName {
}
