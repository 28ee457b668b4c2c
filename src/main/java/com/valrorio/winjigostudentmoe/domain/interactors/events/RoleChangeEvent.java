/*
 * Holds no fields, so an instance carries meaning only through its type.
 */
package com.valrorio.winjigostudentmoe.domain.interactors.events;

public class RoleChangeEvent {
}
