/*
 * Vertical layout run for one ConstraintWidget b, holding the nodes h and i (tagged TOP and BOTTOM
 * in the constructor) plus its own baseline node. d() reads b's vertical DimensionBehaviour and
 * the targets of anchors N[2], N[3] and N[4], and wires nodes through b(), c() and mirrored k/l
 * lists, calling a(this) at once when a dependency already has j set. a() then computes e's value
 * from m, U or the parent, and places h and i from their first l entries. e() copies h's value
 * into b.X; resetState() and f() clear per-pass state.
 */
package unnamed;

public class VerticalRun extends WidgetRun {
    /**
     * Tagged BASELINE; d() ties it at offset c0 from h, or at offset 0 to the N[4] target.
     */
    public DependencyNode baseline;
    /**
     * Null unless d() sees b.A set; then passed as the dimension whenever c() ties baseline.
     */
    public DimensionDependency baselineDimension = null;

    /**
     * Calls b() on h, i and baseline and clears j on them, on e and g; unlike f(), c is kept and
     * e.b() is not called.
     */
    public void resetState() {
        this.g = false;
        this.h.b();
        this.h.j = false;
        this.i.b();
        this.i.j = false;
        this.baseline.b();
        this.baseline.j = false;
        this.e.j = false;
    }

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        baseline = new DependencyNode(this);
        baselineDimension = null;
        this.h.e = DependencyNode.a.TOP;
        this.i.e = DependencyNode.a.BOTTOM;
        this.baseline.e = DependencyNode.a.BASELINE;
        this.f = 1;
    }

    /**
     * True for every behaviour except MATCH_CONSTRAINT, which counts only when b.m is 0.
     */
    @Override
    public boolean k() {
        if (this.d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            return this.b.m == 0;
        }
        return true;
    }

    /**
     * Two stages: first e is settled from the behaviour; then, if e.j and b.a_4 both hold, nodes
     * are tied with fixed offsets through b() and the method returns, otherwise the run registers
     * on e and ties nodes through c() with a sign and a dimension.
     */
    @Override
    public void d() {
        ConstraintWidget parent;
        if (this.b.a_4) {
            this.e.c(this.b.q());
        }
        if (!this.e.j) {
            // d is refreshed from b.v() only while e.j is false; with e.j set, the value from an
            // earlier call is kept.
            this.d = this.b.v();
            if (this.b.A) {
                baselineDimension = new BaselineDimensionDependency(this);
            }
            if (this.d
                    != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (this.d == ConstraintWidget.DimensionBehaviour.MATCH_PARENT
                        && (parent = this.b.R) != null
                        && parent.v()
                        == ConstraintWidget.DimensionBehaviour.FIXED) {
                    // Example: parent.q() 500, G.e() 10 and I.e() 20 give 500 - 10 - 20 = 470.
                    int i10 =
                            (parent.q() - this.b.G.e()) - this.b.I.e();
                    b(
                            this.h,
                            parent.e.h,
                            this.b.G.e());
                    b(this.i,
                            parent.e.i,
                            -this.b.I.e());
                    this.e.c(i10);
                    return;
                }
                if (this.d
                        == ConstraintWidget.DimensionBehaviour.FIXED) {
                    this.e.c(this.b.q());
                }
            }
        } else if (this.d
                == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // With e.j already set, MATCH_PARENT in a FIXED parent only ties the margins; e is not
            // recomputed.
            ConstraintWidget parent2 = this.b.R;
            if (parent2 != null
                    && parent2.v()
                    == ConstraintWidget.DimensionBehaviour.FIXED) {
                b(this.h,
                        parent2.e.h,
                        this.b.G.e());
                b(this.i,
                        parent2.e.i,
                        -this.b.I.e());
                return;
            }
        }
        // Fast path: every tie below uses b(), each exit returns, and the registration on e.k
        // further down is skipped.
        if (this.e.j && this.b.a_4) {
            ConstraintAnchor[] constraintAnchorArr = this.b.N;
            // Handles N[2] or N[3] lacking a target f; the checks go N[2], N[3], N[4], then the
            // parent, and the first match wins.
            if (constraintAnchorArr[2].f == null
                    || constraintAnchorArr[3].f == null) {
                if (constraintAnchorArr[2].f != null) {
                    DependencyNode h11 =
                            h(this.b.N[2]);
                    if (h11 != null) {
                        b(this.h,
                                h11,
                                this.b.N[2].e());
                        b(this.i,
                                this.h,
                                this.e.g);
                        if (this.b.A) {
                            b(this.baseline,
                                    this.h,
                                    this.b.c0);
                            return;
                        }
                        return;
                    }
                    return;
                } else if (constraintAnchorArr[3].f != null) {
                    DependencyNode h12 =
                            h(this.b.N[3]);
                    if (h12 != null) {
                        b(this.i,
                                h12,
                                -this.b.N[3].e());
                        b(this.h,
                                this.i,
                                -this.e.g);
                    }
                    if (this.b.A) {
                        b(this.baseline,
                                this.h,
                                this.b.c0);
                        return;
                    }
                    return;
                } else if (constraintAnchorArr[4].f != null) {
                    DependencyNode h13 =
                            h(this.b.N[4]);
                    if (h13 != null) {
                        b(this.baseline,
                                h13,
                                0);
                        b(this.h,
                                this.baseline,
                                -this.b.c0);
                        b(this.i,
                                this.h,
                                this.e.g);
                        return;
                    }
                    return;
                } else if (!(this.b instanceof Guideline)
                        && this.b.R != null
                        && this.b.n(ConstraintAnchor.a.CENTER).f == null) {
                    b(this.h,
                            this.b.R.e.h,
                            this.b.y());
                    b(this.i,
                            this.h,
                            this.e.g);
                    if (this.b.A) {
                        b(this.baseline,
                                this.h,
                                this.b.c0);
                        return;
                    }
                    return;
                } else {
                    return;
                }
            } else if (this.b.C()) {
                this.h.f = this.b.N[2].e();
                this.i.f = -this.b.N[3].e();
            } else {
                DependencyNode h14 =
                        h(this.b.N[2]);
                if (h14 != null) {
                    b(this.h,
                            h14,
                            this.b.N[2].e());
                }
                DependencyNode h15 =
                        h(this.b.N[3]);
                if (h15 != null) {
                    b(this.i,
                            h15,
                            -this.b.N[3].e());
                }
                this.h.b = true;
                this.i.b = true;
            }
            if (this.b.A) {
                b(this.baseline,
                        this.h,
                        this.b.c0);
            }
            return;
        }
        // Reached when e.j or b.a_4 is false. Unless e is an unresolved MATCH_CONSTRAINT
        // dimension, this run joins e.k and, if e.j already holds, a(this) runs at once.
        if (this.e.j || this.d
                != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            this.e.k.add(this);
            if (this.e.j) {
                a(this);
            }
        } else {
            ConstraintWidget constraintWidget = this.b;
            // b.m picks what e waits on: 2 means the parent's e.e, 3 means b.d.e (only when b.C()
            // is false and b.l is not 3); other values add nothing.
            int i11 = constraintWidget.m;
            if (i11 == 2) {
                ConstraintWidget parent3 = constraintWidget.R;
                if (parent3 != null) {
                    DependencyNode dependencyNode =
                            parent3.e.e;
                    this.e.l.add(dependencyNode);
                    // The link is mirrored: the source goes into e.l and e into the source's k;
                    // e.b is then set and h and i join e.k.
                    dependencyNode.k.add(this.e);
                    DimensionDependency dimensionDependency =
                            this.e;
                    dimensionDependency.b = true;
                    dimensionDependency.k.add(this.h);
                    this.e.k.add(this.i);
                }
            } else if (i11 == 3 && !constraintWidget.C()) {
                ConstraintWidget constraintWidget2 = this.b;
                if (constraintWidget2.l != 3) {
                    DependencyNode dependencyNode2 =
                            constraintWidget2.d.e;
                    this.e.l.add(dependencyNode2);
                    dependencyNode2.k.add(this.e);
                    DimensionDependency dimensionDependency2 =
                            this.e;
                    dimensionDependency2.b = true;
                    dimensionDependency2.k.add(this.h);
                    this.e.k.add(this.i);
                }
            }
        }
        // Second stage, reached by every call that did not return above; the anchor order matches
        // the first stage.
        ConstraintAnchor[] constraintAnchorArr2 = this.b.N;
        if (constraintAnchorArr2[2].f != null && constraintAnchorArr2[3].f != null) {
            if (this.b.C()) {
                this.h.f = this.b.N[2].e();
                this.i.f = -this.b.N[3].e();
            } else {
                DependencyNode startTarget = h(this.b.N[2]);
                DependencyNode endTarget = h(this.b.N[3]);
                // Both targets list this run in k; a target that already has j set makes a(this)
                // run now.
                startTarget.k.add(this);
                if (startTarget.j) {
                    a(this);
                }
                endTarget.k.add(this);
                if (endTarget.j) {
                    a(this);
                }
                // Only this two-target, non-C() case marks the run type CENTER.
                this.j = WidgetRun.RunType.CENTER;
            }
            if (this.b.A) {
                c(this.baseline,
                        this.h, 1, baselineDimension);
            }
        } else if (constraintAnchorArr2[2].f != null) {
            DependencyNode h16 =
                    h(this.b.N[2]);
            if (h16 != null) {
                b(this.h,
                        h16,
                        this.b.N[2].e());
                c(this.i, this.h, 1, this.e);
                if (this.b.A) {
                    c(this.baseline,
                            this.h, 1, baselineDimension);
                }
                // For MATCH_CONSTRAINT with U above 0 while b.d.d is also MATCH_CONSTRAINT, e
                // depends on b.d.e (mirrored in its k) and e.a_4 is set to this run.
                if (this.d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    ConstraintWidget constraintWidget3 = this.b;
                    if (constraintWidget3.U > 0.0f && constraintWidget3.d.d
                            == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        this.b.d.e.k.add(this.e);
                        this.e.l.add(this.b.d.e);
                        DimensionDependency dimensionDependency3 =
                                this.e;
                        dimensionDependency3.a_4 = this;
                    }
                }
            }
        } else if (constraintAnchorArr2[3].f != null) {
            DependencyNode h17 =
                    h(this.b.N[3]);
            if (h17 != null) {
                b(this.i,
                        h17,
                        -this.b.N[3].e());
                // Mirror of the N[2]-only case: h is tied to i through e with sign -1.
                c(this.h, this.i, -1, this.e);
                if (this.b.A) {
                    c(this.baseline,
                            this.h, 1, baselineDimension);
                }
            }
        } else if (constraintAnchorArr2[4].f != null) {
            DependencyNode h18 =
                    h(this.b.N[4]);
            if (h18 != null) {
                b(this.baseline,
                        h18,
                        0);
                // Chain: target, baseline, h (sign -1 through baselineDimension), i (sign 1
                // through e).
                c(this.h, this.baseline, -1, baselineDimension);
                c(this.i, this.h, 1, this.e);
            }
        } else if (!(this.b instanceof Guideline)
                && (parent = this.b.R) != null) {
            b(this.h,
                    parent.e.h,
                    this.b.y());
            c(this.i, this.h, 1, this.e);
            if (this.b.A) {
                c(this.baseline,
                        this.h, 1, baselineDimension);
            }
            if (this.d == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                ConstraintWidget constraintWidget5 = this.b;
                if (constraintWidget5.U > 0.0f && constraintWidget5.d.d
                        == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    this.b.d.e.k.add(this.e);
                    this.e.l.add(this.b.d.e);
                    DimensionDependency dimensionDependency5 =
                            this.e;
                    dimensionDependency5.a_4 = this;
                }
            }
        }
        // With nothing in e.l, e's flag c is set; a() checks that flag before computing e.
        if (this.e.l.size() == 0) {
            this.e.c = true;
        }
    }

    /**
     * First tries to resolve e, then places h and i once both have their c flag set.
     */
    @Override
    public void a(Dependency dependency) {
        int ordinal = this.j.ordinal();
        // The condition reduces to ordinal == 3; only that run type goes through l(G, I, 1) and
        // skips the rest.
        if (ordinal != 1 && ordinal != 2 && ordinal == 3) {
            l(this.b.G, this.b.I, 1);
            return;
        }
        // e is computed only when its c flag is set, it has no j yet, and the behaviour is
        // MATCH_CONSTRAINT.
        if (this.e.c
                && !this.e.j
                && this.d
                == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            int i;
            ConstraintWidget constraintWidget =
                    this.b;
            int i10 = constraintWidget.m;
            if (i10 != 2) {
                if (i10 == 3) {
                    DependencyNode horizontalDimension =
                            constraintWidget.d.e;
                    if (horizontalDimension.j) {
                        // Once b.d.e has j set, V picks the formula on its value g: -1 or 1 divide
                        // by U, 0 multiplies, each rounded by adding 0.5 before the int cast.
                        // Example: g 200 and U 2 give 100 for V 1 and 400 for V 0.
                        int i11 = constraintWidget.V;
                        if (i11 == -1) {
                            i =
                                    (int)
                                            ((horizontalDimension.g / constraintWidget.U) + 0.5f);
                        } else if (i11 == 0) {
                            i =
                                    (int)
                                            ((horizontalDimension.g * constraintWidget.U) + 0.5f);
                        } else if (i11 == 1) {
                            i =
                                    (int)
                                            ((horizontalDimension.g / constraintWidget.U) + 0.5f);
                        } else {
                            i = 0;
                        }
                        this.e.c(i);
                    }
                }
            } else {
                ConstraintWidget parent =
                        constraintWidget.R;
                if (parent != null && parent.e.e.j) {
                    // m == 2 scales the parent's resolved e.e by t: 333 * 0.5 + 0.5 = 167 after
                    // the cast.
                    this.e.c((int) ((parent.e.e.g * constraintWidget.t) + 0.5f));
                }
            }
        }
        DependencyNode dependencyNode =
                this.h;
        // Placement needs c on both h and i; if h, i and e all have j set there is nothing left to
        // do.
        if (dependencyNode.c) {
            DependencyNode dependencyNode2 =
                    this.i;
            if (dependencyNode2.c) {
                if (dependencyNode.j
                        && dependencyNode2.j
                        && this.e.j) {
                    return;
                }
                if (!this.e.j
                        && this.d
                        == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    ConstraintWidget constraintWidget2 =
                            this.b;
                    // With b.l 0 and b.C() false, each side is its first l entry plus its own f,
                    // and e takes the gap: 100 + 8 = 108 and 400 - 8 = 392 give e 284.
                    if (constraintWidget2.l == 0
                            && !constraintWidget2.C()) {
                        DependencyNode dependencyNode3 =
                                this.h.l
                                        .get(0);
                        DependencyNode dependencyNode4 =
                                this.i.l
                                        .get(0);
                        int i12 = dependencyNode3.g + this.h.f;
                        int i13 =
                                dependencyNode4.g + this.i.f;
                        this.h.c(i12);
                        this.i.c(i13);
                        this.e.c(i13 - i12);
                        return;
                    }
                }
                // With a_4 equal to 1, e becomes the smaller of the gap and e.m: a gap of 284 with
                // e.m 200 gives 200.
                if (!this.e.j
                        && this.d
                        == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && this.a_4 == 1
                        && this.h.l.size() > 0
                        && this.i.l.size() > 0) {
                    DependencyNode dependencyNode5 =
                            this.h.l.get(0);
                    DependencyNode dependencyNode6 =
                            this.i.l.get(0);
                    int i14 = dependencyNode5.g + this.h.f;
                    int i15 =
                            dependencyNode6.g + this.i.f;
                    int i16 = i15 - i14;
                    int i17 =
                            this.e.m;
                    if (i16 < i17) {
                        this.e.c(i15 - i14);
                    } else {
                        this.e.c(i17);
                    }
                }
                // Needs e resolved and an l entry on both sides; h starts at its target plus f and
                // the free space, gap minus e.g, is split by b.g0.
                if (!this.e.j || this.h.l.size() <= 0 || this.i.l.size() <= 0) {
                    return;
                }
                DependencyNode dependencyNode7 =
                        this.h.l.get(0);
                DependencyNode dependencyNode8 =
                        this.i.l.get(0);
                int i18 = (this.h.f + dependencyNode7.g);
                int i19 = (dependencyNode8.g + this.i.f);
                float f = this.b.g0;
                // Both sides on one node: the f offsets are dropped and the split forced to 0.5,
                // centring the run on it; node g 300 with e.g 100 gives h 250 and i 350.
                if (dependencyNode7 == dependencyNode8) {
                    i18 = dependencyNode7.g;
                    i19 = dependencyNode8.g;
                    f = 0.5f;
                }
                // Example: 100 and 400 with e.g 100 and g0 0.5 give 100.5 + 200 * 0.5 = 200 after
                // the cast, so i ends at 300.
                this.h.c((int) ((i18 + 0.5f)
                        + (((i19 - i18) - this.e.g) * f)));
                this.i.c(this.h.g + this.e.g);
            }
        }
    }

    /**
     * b.X is written only once h has j set; otherwise it keeps its value.
     */
    @Override
    public void e() {
        DependencyNode dependencyNode = this.h;
        if (dependencyNode.j) {
            this.b.X = dependencyNode.g;
        }
    }

    /**
     * Nulls c, calls b() on all four nodes including e and clears g; resetState() instead clears
     * the j flags and leaves c alone.
     */
    @Override
    public void f() {
        this.c = null;
        this.h.b();
        this.i.b();
        this.baseline.b();
        this.e.b();
        g = false;
    }

    @Override
    public String toString() {
        return "VerticalRun " + this.b.k0;
    }
}
