package com.weldania.food;

public final class R {
}
