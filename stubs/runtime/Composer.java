// Stand-in for Compose's composer under its renamed name: it never skips, always inserts, and
// builds a fresh tree of Android views on every composition. Remembered values are kept by their
// place in the group structure; layout nodes become ViewGroups when they end.
package runtime;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import layout.LinearPolicy;
import ui.Modifier;

public class Composer {
    public boolean inserting = true;
    public int compoundKeyHash;
    public final Context context;
    public final HashMap<String, Object> slots = new HashMap<>();
    public final ArrayList<Frame> frames = new ArrayList<>();
    public final ArrayList<Node> nodes = new ArrayList<>();
    public final ArrayList<View> overlays = new ArrayList<>();

    /** One level of the group structure: its path, its slot counter and its children's keys. */
    public static final class Frame {
        public final String path;
        public int slot;
        public String lastSlot;
        public final HashMap<String, Integer> childKeys = new HashMap<>();

        Frame(String path) {
            this.path = path;
        }
    }

    /** A layout node under construction: its policy, modifier and children with their modifiers. */
    public static final class Node {
        public Object policy;
        public Modifier modifier = Modifier.NONE;
        public final ArrayList<View> children = new ArrayList<>();
        public final ArrayList<Modifier> childModifiers = new ArrayList<>();
    }

    public Composer(Context context) {
        this.context = context;
    }

    // ---- composition of one pass

    public final void beginPass(Node root) {
        this.frames.clear();
        this.frames.add(new Frame(""));
        this.nodes.clear();
        this.nodes.add(root);
        this.overlays.clear();
    }

    private Frame top() {
        return this.frames.get(this.frames.size() - 1);
    }

    private void push(String key) {
        Frame parent = top();
        int occurrence = parent.childKeys.merge(key, 1, Integer::sum) - 1;
        this.frames.add(new Frame(parent.path + "/" + key + ":" + occurrence));
    }

    public final void startReplaceGroup(int key) {
        push(Integer.toString(key));
    }

    public final void end(boolean node) {
        this.frames.remove(this.frames.size() - 1);
        if (node) {
            Node done = this.nodes.remove(this.nodes.size() - 1);
            emit(build(done), done.modifier);
        }
    }

    /**
     * Always false, so nothing is ever skipped, unlike Compose, which skips a group whose inputs
     * are unchanged.
     */
    public final boolean getSkipping() {
        return false;
    }

    /**
     * Empty here, while Compose moves past the rest of the current group.
     */
    public final void skipToGroupEnd() {
    }

    /**
     * This check and the three below always return true and store nothing, unlike Compose, which
     * compares against the value kept in the slot and records the new one.
     */
    public final boolean changed(Object value) {
        return true;
    }

    public final boolean changedInstance(Object value) {
        return true;
    }

    public final boolean changedInt(int value) {
        return true;
    }

    public final boolean changedFloat(float value) {
        return true;
    }

    public final Object rememberedValue() {
        Frame frame = top();
        frame.lastSlot = frame.path + "#" + frame.slot++;
        return this.slots.containsKey(frame.lastSlot) ? this.slots.get(frame.lastSlot) : Composers.EMPTY;
    }

    public final void updateRememberedValue(Object value) {
        Object old = this.slots.put(top().lastSlot, value);
        if (old != value && old instanceof G.U_2) {
            ((G.U_2) old).cancel();
        }
        if (old != value && value instanceof G.U_2) {
            ((G.U_2) value).start();
        }
    }

    /** Keeps value across passes at this place; factory runs when nothing is kept yet. */
    public final Object remember(java.util.function.Supplier<Object> factory) {
        Object value = rememberedValue();
        if (value == Composers.EMPTY) {
            value = factory.get();
            updateRememberedValue(value);
        }
        return value;
    }

    /**
     * Reads the value held by the local object itself, so nothing a provider supplies is ever
     * seen, unlike Compose.
     */
    public final Object consume(Object local) {
        return ((G.W0_2) local).value;
    }

    public final LocalsMap currentCompositionLocalMap() {
        return LocalsMap.INSTANCE;
    }

    // ---- layout nodes

    public final void startReusableNode() {
        push("node");
        this.nodes.add(new Node());
    }

    /**
     * This and useNode are empty, unlike Compose, which creates or reuses the node here through
     * the factory; the Node that end turns into a view was already pushed by startReusableNode.
     */
    public final void createNode(Object factory) {
    }

    public final void useNode() {
    }

    /**
     * Only the measure policy and the modifier are kept; the locals and key-hash setters are
     * ignored, unlike Compose, which applies each of them to the node.
     */
    public final void setOnNode(Object setter, Object value) {
        Node current = this.nodes.get(this.nodes.size() - 1);
        int kind = ((node.NodeSetter) setter).kind;
        if (kind == node.NodeSetter.POLICY) {
            current.policy = value;
        } else if (kind == node.NodeSetter.MODIFIER) {
            current.modifier = (Modifier) value;
        }
    }

    /** Adds a finished view to the node under construction. */
    public final void emit(View view, Modifier modifier) {
        Node parent = this.nodes.get(this.nodes.size() - 1);
        parent.children.add(view);
        parent.childModifiers.add(modifier == null ? Modifier.NONE : modifier);
    }

    /** Runs content into a node of its own and returns that node. */
    public final Node collect(Runnable content) {
        Node node = new Node();
        this.nodes.add(node);
        push("collect");
        content.run();
        this.frames.remove(this.frames.size() - 1);
        this.nodes.remove(this.nodes.size() - 1);
        return node;
    }

    /** The texts a content emits, as one label. */
    public final String label(Runnable content) {
        StringBuilder text = new StringBuilder();
        collectText(collect(content).children, text);
        return text.toString();
    }

    private static void collectText(List<View> views, StringBuilder text) {
        for (View view : views) {
            if (view instanceof TextView) {
                text.append(text.length() > 0 ? " " : "").append(((TextView) view).getText());
            } else if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                ArrayList<View> children = new ArrayList<>();
                for (int i = 0; i < group.getChildCount(); i++) {
                    children.add(group.getChildAt(i));
                }
                collectText(children, text);
            }
        }
    }

    /** Column and row policies give linear layouts, anything else a frame. */
    public final ViewGroup build(Node node) {
        ViewGroup group;
        if (node.policy instanceof LinearPolicy) {
            LinearPolicy policy = (LinearPolicy) node.policy;
            LinearLayout linear = new LinearLayout(this.context);
            linear.setOrientation(policy.vertical ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
            linear.setGravity(policy.gravity());
            if (policy.spaceBetween && node.children.size() > 1) {
                for (int i = node.children.size() - 1; i > 0; i--) {
                    View gap = new View(this.context);
                    node.children.add(i, gap);
                    node.childModifiers.add(i, Modifier.NONE.weight(1f).with(m -> m.height = 0));
                }
            }
            group = linear;
            int spacing = px(policy.spacing);
            for (int i = 0; i < node.children.size(); i++) {
                add(group, node.children.get(i), node.childModifiers.get(i), i > 0 ? spacing : 0);
            }
        } else {
            group = new FrameLayout(this.context);
            for (int i = 0; i < node.children.size(); i++) {
                add(group, node.children.get(i), node.childModifiers.get(i), 0);
            }
        }
        return group;
    }

    public final int px(float dp) {
        return Math.round(dp * this.context.getResources().getDisplayMetrics().density);
    }

    /** Adds a child with the layout its modifier asks for. */
    public final void add(ViewGroup parent, View child, Modifier modifier, int leadingGap) {
        boolean horizontal = parent instanceof LinearLayout && ((LinearLayout) parent).getOrientation() == LinearLayout.HORIZONTAL;
        View view = modifier.decorate(this, child);
        int width = modifier.fillWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = modifier.height >= 0 ? px(modifier.height) : modifier.fillHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.MarginLayoutParams params;
        if (parent instanceof LinearLayout) {
            LinearLayout.LayoutParams linear = new LinearLayout.LayoutParams(width, height, modifier.weight);
            if (modifier.weight > 0) {
                if (horizontal) {
                    linear.width = 0;
                } else {
                    linear.height = 0;
                }
            }
            params = linear;
        } else {
            params = new FrameLayout.LayoutParams(width, height);
        }
        if (horizontal) {
            params.leftMargin = leadingGap;
        } else {
            params.topMargin = leadingGap;
        }
        parent.addView(view, params);
    }
}
