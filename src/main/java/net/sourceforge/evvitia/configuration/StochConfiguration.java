/*
 * Marker interface with no members, implemented by the properties-backed configuration class.
 */
package net.sourceforge.evvitia.configuration;

public interface StochConfiguration {

}
