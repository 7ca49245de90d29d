package flows;

/** A StateFlow of one billing product's details or state. */
public interface ValueFlow extends ub.u_2 {
}
