/*
 * model and viewModel share id 1, so a binding's setVariable receives the same int for either
 * name.
 */
package com.valvotra.countday;

/**
 * Ids of the binding variables. Each binding has one variable, id 1: model in the list rows,
 * viewModel in the screens.
 */
public class BR {
    public static final int _all = 0;
    public static final int model = 1;
    public static final int viewModel = 1;
}
