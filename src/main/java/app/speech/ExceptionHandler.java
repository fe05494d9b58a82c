/*
 * Element whose handleException receives a context and a throwable, and may throw
 * IllegalAccessException or InvocationTargetException.
 */
package app.speech;

import java.lang.reflect.InvocationTargetException;

public interface ExceptionHandler extends h2.g_2 {
    void handleException(h2.i_2 context, Throwable th) throws IllegalAccessException, InvocationTargetException;
}
