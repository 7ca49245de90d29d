package ub;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx FlowCollector under its short name. */
public interface f_2 extends FlowCollector<Object> {
}
