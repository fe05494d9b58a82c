/*
 * Builds a clickable modifier during composition. It reads the current Indication from a
 * composition local and remembers an interaction source only when that indication is not
 * NoIndication. It then hands both, with the stored enabled flag, label, provider and click
 * callback, to the foundation clickable builder. Each Q group start is closed by a p(false), so
 * the group nesting must stay balanced if the branches change.
 */
package app.ui;

public final class ClickableSurfaceLambda extends r2.j_2 implements q2.f_2 {
    public final boolean enabled;
    public final String label;
    public final v0.f_2 provider;
    public final q2.a_2 onClick;

    public ClickableSurfaceLambda(boolean enabled, String label, v0.f_2 provider, q2.a_2 onClick) {
        super(3);
        this.enabled = enabled;
        this.label = label;
        this.provider = provider;
        this.onClick = onClick;
    }

    @Override
    public final Object f(Object modifier, Object composer, Object num) {
        S.o_2 receiverModifier = (S.o_2) modifier;
        G.p_2 composerInstance = (G.p_2) composer;
        ((Number) num).intValue();
        composerInstance.Q(-756081143);
        Indication indication = (Indication) composerInstance.k(androidx.compose.foundation.d_2.a);
        // Stays null for NoIndication, so the clickable builder then gets no interaction source.
        q.j_2 interactionSource = null;
        if (indication instanceof NoIndication) {
            composerInstance.Q(617140216);
            composerInstance.p(false);
        } else {
            composerInstance.Q(617248189);
            Object rememberedValue = composerInstance.G();
            // G.l_2.a marks an empty remembered slot; the source is created once and stored with
            // a0, so later recompositions reuse the same instance.
            if (rememberedValue == G.l_2.a) {
                rememberedValue = new q.j_2();
                composerInstance.a0(rememberedValue);
            }
            interactionSource = (q.j_2) rememberedValue;
            composerInstance.p(false);
        }
        S.l_2 modifierCompanion = S.l_2.a;
        S.o_2 clickable = androidx.compose.foundation.a_2.b(modifierCompanion, interactionSource, indication, this.enabled, this.label, this.provider, this.onClick);
        composerInstance.p(false);
        return clickable;
    }
}
