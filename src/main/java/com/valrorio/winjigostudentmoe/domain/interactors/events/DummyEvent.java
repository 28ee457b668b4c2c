/*
 * An enum declaring no constants, so no instance of it can ever exist.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public enum DummyEvent {
    ;
}
