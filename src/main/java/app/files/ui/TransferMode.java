/*
 * Two transfer kinds, COPY and MOVE, declared in that order.
 */
package app.files.ui;

public enum TransferMode { COPY, MOVE }
