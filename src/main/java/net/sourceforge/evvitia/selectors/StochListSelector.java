package net.sourceforge.evvitia.selectors;

import java.util.List;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.apache.commons.math3.random.RandomDataImpl;

/**
 * Generic List Selector.
 * 
 * Select an item from a List.
 * 
 * 
 */
public class StochListSelector implements StochSelector {
    /**
     * A raw list held by reference. select throws NullPointerException if it is still null, which
     * is the case after the default constructor.
     */
    private List list;

    private RandomDataImpl randomDataImpl;

    /**
     * Default constructor.
     */
    public StochListSelector() {
        super();
        initDataImpl();
    }

    /**
     * Constructor.
     * @param list
     */
    public StochListSelector(List list) {
        super();
        initDataImpl();
        this.list = list;
    }

    /**
     * Gets the internally stored list.
     * @return List
     */
    public List getList() {
        return list;
    }

    /**
     * Sets the internally stored list.
     * @param list
     */
    public void setList(List list) {
        this.list = list;
    }

    /**
     * Selects a random item from the List.
     * @return Object
     */
    public Object select() throws StochSelectorException {
        // Checked first because nextInt(0, -1) would throw, as its lower bound would exceed its
        // upper bound.
        if (list.size() == 0)
            throw new StochSelectorException("Cannot select from an empty list.");
        int size = list.size();
        int index = nextIntInSize(size);
        return list.get(index);
    }

    private int nextIntInSize(int size) {
        // The bounds are inclusive, so for size 3 the index is 0, 1 or 2, each equally likely.
        return randomDataImpl.nextInt(0, size - 1);
    }

    /**
     * Selects a String from the internally stored List.
     * @return String
     */
    public String selectString() throws StochSelectorException {
        // Throws ClassCastException if the chosen element is not a String.
        return (String)select();
    }

    /**
     * Selects a Long from the internally stored List.
     * @return Long
     */
    public Long selectLong() throws StochSelectorException {
        return (Long)select();
    }

    /**
     * Initializes the org.apache.commons.math3.random.RandomDataImpl.
     */
    public void initDataImpl() {
        // Calling this again replaces the generator, and each generator starts from a fresh,
        // unseeded state.
        randomDataImpl = new RandomDataImpl();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
