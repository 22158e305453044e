/*
 * Holds one anchor of its owner e_2 and at most one link to a target anchor. connect() records the
 * link on both sides by adding this anchor to the target's dependents set, and disconnect()
 * removes it and resets the margins and resolved offset. canConnect() decides which type pairs may
 * link, and getMargin() picks between the normal margin and the gone margin. A resolved offset
 * counts only after setResolvedOffset() is called.
 */
package layout.constraint;

import B.a;
import B.e_2;
import B.i_2;
import C.n_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class ConstraintAnchor {
    public z.f_2 solverVariable;
    public final e_2 owner;
    public ConstraintAnchor target;
    public final int type;
    /**
     * Anchors that target this one. The set is created on first connect and set back to null when
     * its last member disconnects.
     */
    public HashSet dependents = null;
    public int connectionMargin;
    /**
     * Gone margin from connect(); Integer.MIN_VALUE means none was given.
     */
    public int connectionResolution;
    /**
     * While false, getOffset() returns 0 instead of resolvedOffset.
     */
    public boolean hasResolvedOffset;
    public int resolvedOffset;

    public ConstraintAnchor(e_2 owner, int type) {
        this.connectionMargin = 0;
        this.connectionResolution = Integer.MIN_VALUE;
        this.owner = owner;
        this.type = type;
    }

    /**
     * Passes MIN_VALUE as the gone margin and does not force, so canConnect() still decides
     * whether the link is made.
     */
    public final void connectDirectly(ConstraintAnchor constraintAnchor, int margin) {
        connect(constraintAnchor, margin, Integer.MIN_VALUE, false);
    }

    /**
     * A null anchor disconnects this one and reports success. Otherwise the link is made when
     * force is set or canConnect() passes; a rejected pair returns false and changes nothing.
     */
    public final boolean connect(ConstraintAnchor constraintAnchor, int margin, int goneMargin, boolean force) {
        if (constraintAnchor == null) {
            disconnect();
            return true;
        }
        if (force || canConnect(constraintAnchor)) {
            this.target = constraintAnchor;
            if (constraintAnchor.dependents == null) {
                constraintAnchor.dependents = new HashSet();
            }
            HashSet hashSet = this.target.dependents;
            if (hashSet != null) {
                hashSet.add(this);
            }
            this.connectionMargin = margin;
            this.connectionResolution = goneMargin;
            return true;
        }
        return false;
    }

    /**
     * Calls C.h_2.b with each dependent's owner, the orientation, the group list and the group, in
     * HashSet iteration order, which is unspecified. No dependents means no calls.
     */
    public final void applyToDependents(int orientation, n_2 group, ArrayList groups) {
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            Iterator it = hashSet.iterator();
            while (it.hasNext()) {
                C.h_2.b(((ConstraintAnchor) it.next()).owner, orientation, groups, group);
            }
        }
    }

    public final int getOffset() {
        if (this.hasResolvedOffset) {
            return this.resolvedOffset;
        }
        return 0;
    }

    /**
     * Returns 0 when the owner's g0 is 8. Uses the gone margin when one was set and the target
     * owner's g0 is 8, and otherwise the normal margin. Example: after connect(t, 16, 4, false),
     * the result is 4 while t's owner has g0 8 and 16 otherwise.
     */
    public final int getMargin() {
        ConstraintAnchor constraintAnchor;
        if (this.owner.g0 == 8) {
            return 0;
        }
        if (this.connectionResolution != Integer.MIN_VALUE && (constraintAnchor = this.target) != null && constraintAnchor.owner.g0 == 8) {
            return this.connectionResolution;
        }
        return this.connectionMargin;
    }

    public final ConstraintAnchor getAnchor() {
        switch (z.e_2.c(this.type)) {
            case 1:
                return this.owner.K;
            case 2:
                return this.owner.L;
            case 3:
                return this.owner.I;
            case 4:
                return this.owner.J;
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            default:
                throw new AssertionError(a.p(this.type));
        }
    }

    /**
     * Returns true at the first dependent whose getAnchor() result is connected. Returns false
     * when there are no dependents or none qualifies. getAnchor() must be non-null for every
     * dependent visited.
     */
    public final boolean hasConnectedDependents() {
        Iterator it;
        ConstraintAnchor constraintAnchor;
        HashSet hashSet = this.dependents;
        if (hashSet != null) {
            it = hashSet.iterator();
        } else {
            it = null;
        }
        if (it == null) {
            return false;
        }
        do {
            if (it.hasNext()) {
                constraintAnchor = (ConstraintAnchor) it.next();
            } else {
                return false;
            }
        } while (!constraintAnchor.getAnchor().isConnected());
        return true;
    }

    public final boolean isConnected() {
        if (this.target != null) {
            return true;
        }
        return false;
    }

    /**
     * Same-type pairs always link, except type 6, which needs E set on both owners. Other pairs
     * are judged by z.e_2.c(own type): 0, 7 and 8 never link; 1 and 3 accept types 2 or 4, plus 8
     * when the other owner is an i_2; 2 and 4 accept 3 or 5, plus 9 for an i_2 owner; 5 rejects
     * only 2 and 4; 6 rejects 6, 8 and 9.
     */
    public final boolean canConnect(ConstraintAnchor constraintAnchor) {
        int matching;
        boolean result = false;
        if (constraintAnchor == null) {
            return false;
        }
        int ownType = this.type;
        int otherType = constraintAnchor.type;
        if (otherType == ownType) {
            if (ownType != 6 || (constraintAnchor.owner.E && this.owner.E)) {
                return true;
            }
            return false;
        }
        switch (z.e_2.c(ownType)) {
            case 0:
            case 7:
            case 8:
                return false;
            case 1:
            case 3:
                if (otherType != 2 && otherType != 4) {
                    matching = 0;
                } else {
                    matching = 1;
                }
                if (constraintAnchor.owner instanceof i_2) {
                    if (matching != 0 || otherType == 8) {
                        return true;
                    }
                    return false;
                }
                return matching != 0;
            case 2:
            case 4:
                if (otherType != 3 && otherType != 5) {
                    matching = 0;
                } else {
                    matching = 1;
                }
                if (constraintAnchor.owner instanceof i_2) {
                    if (matching != 0 || otherType == 9) {
                        return true;
                    }
                    return false;
                }
                return matching != 0;
            case 5:
                if (otherType != 2 && otherType != 4) {
                    result = true;
                }
                return result;
            case 6:
                if (otherType != 6 && otherType != 8 && otherType != 9) {
                    return true;
                }
                return false;
            default:
                throw new AssertionError(a.p(this.type));
        }
    }

    /**
     * Removes this anchor from its target's dependents and drops that set once it is empty. Then
     * this anchor's own dependents, target, margins and resolved offset go back to their
     * constructor defaults.
     */
    public final void disconnect() {
        ConstraintAnchor constraintAnchor = this.target;
        if (constraintAnchor != null) {
            HashSet hashSet = constraintAnchor.dependents;
            if (hashSet != null) {
                hashSet.remove(this);
                if (this.target.dependents.size() == 0) {
                    this.target.dependents = null;
                }
            }
        }
        this.dependents = null;
        this.target = null;
        this.connectionMargin = 0;
        this.connectionResolution = Integer.MIN_VALUE;
        this.hasResolvedOffset = false;
        this.resolvedOffset = 0;
    }

    /**
     * Creates the variable with z.f_2(1) on first use; after that it calls c() on the existing one
     * instead of replacing it.
     */
    public final void ensureSolverVariable() {
        z.f_2 variable = this.solverVariable;
        if (variable == null) {
            this.solverVariable = new z.f_2(1);
        } else {
            variable.c();
        }
    }

    public final void setResolvedOffset(int offset) {
        this.resolvedOffset = offset;
        this.hasResolvedOffset = true;
    }

    /**
     * Joins the owner's h0 and the type text from B.a.p with a colon.
     */
    @Override
    public final String toString() {
        return this.owner.h0 + ":" + a.p(this.type);
    }
}
