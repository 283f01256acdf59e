package com.zenrino.rmail.analytics;

import com.badlogic.gdx.f.a.c_2;

public final class StageGroup extends c_2 {
	
}
