package a1;

/** viewModels()' owner lambda: hands on what the owner producer gives. */
public final class d_2 extends kotlin.jvm.internal.Lambda implements hb.a_2 {
    public final hb.a_2 ownerProducer;
    public final int selector;

    public d_2(hb.a_2 ownerProducer, int selector) {
        super(0);
        this.ownerProducer = ownerProducer;
        this.selector = selector;
    }

    @Override
    public Object b() {
        return ownerProducer.b();
    }
}
