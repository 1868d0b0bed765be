/*
 * Declares an empty final class with no fields.
 */
package com.common.module;

/**
 * The class has no members besides its implicit constructor, so a reference such as R$font.x fails
 * to compile.
 */
public final class R$font {
}
