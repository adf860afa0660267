// Stand-in for DataFixerUpper: com.mojang.serialization.codecs.RecordCodecBuilder (only what the mod uses).
package com.mojang.serialization.codecs;

public class RecordCodecBuilder {
}
