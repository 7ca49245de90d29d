package app.ui.history;

import xa.v_2;

public final class LambdaWithArity extends v_2 {

    public final int arity;

    /**
     * The adapters pass 0 for history and 2 for results.
     */
    public LambdaWithArity(int n10) {
        super();
        this.arity = n10;
    }
}
