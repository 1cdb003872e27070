package net.sourceforge.evvitia.selectors;

/**
 * The root interface of the hierarchy of the selector objects. Implementors
 * return randomly generated or selected samples of differing types.
 */
public interface StochSelector {

}
