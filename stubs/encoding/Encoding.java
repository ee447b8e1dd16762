// Stand-in for datatransport's Encoding (renamed package): the name of a payload encoding.
package encoding;

public final class Encoding {
    public final String name;

    /**
     * Public in this stub, whereas the library's constructor is private and reached through
     * Encoding.of(name).
     */
    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("Encoding name cannot be null");
        }
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Encoding && name.equals(((Encoding) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return "Encoding{name=\"" + name + "\"}";
    }
}
