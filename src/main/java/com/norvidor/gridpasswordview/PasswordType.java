package com.norvidor.gridpasswordview;

/**
 *
 * PasswordType can set different display password char, brief introduction as following:<p>
 * <ul>
 * <li><strong>{@link #NUMBER}</strong>: show Number password View
 * <li><strong>{@link #TEXT}</strong>: show only text password
 * <li><strong>{@link #TEXTVISIBLE}</strong>: show visible text password
 * <li><strong>{@link #TEXTWEB}</strong>: show web text password
 * </ul>
 *
 */
public enum  PasswordType {
    /** show Number password View */
    NUMBER,
    /** show only text password */
    TEXT,
    /** show visible text password */
    TEXTVISIBLE,
    /** show web text password */
    TEXTWEB;
}
