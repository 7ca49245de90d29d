/*
 * Abstract subclass of i_2 that adds no members of its own.
 */
package app.pdf;

import ib.i_2;

public abstract class AbstractPdfTask extends i_2 {
}
