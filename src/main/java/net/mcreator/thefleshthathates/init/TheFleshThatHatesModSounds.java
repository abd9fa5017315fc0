/*
 * Registers the_flesh_that_hates sound events with Forge through a single DeferredRegister, one
 * public static RegistryObject per sound. Each field passes a registry name and a supplier, and
 * the supplier builds a SoundEvent with SoundEvent.m_262824_ from a ResourceLocation that repeats
 * the same namespace and name, so a sound's registry key and its own location stay equal. Nothing
 * is built while the class loads. The suppliers run only after REGISTRY has been attached to the
 * mod event bus and Forge fires sound-event registration. Until then the fields are empty handles,
 * and their SoundEvent is read through get() once registration has finished.
 */
package net.mcreator.thefleshthathates.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TheFleshThatHatesModSounds {
	/**
	 * Must stay above every field below. Their initializers call REGISTRY.register, and Java
	 * rejects a simple-name use of a static field before its declaration, so moving this line
	 * lower would not compile. The mod id given here has to equal the namespace written in each
	 * ResourceLocation below, because registry keys are formed from this id plus each name. Unless
	 * REGISTRY is registered on the mod event bus, none of the suppliers ever run and every field
	 * stays empty.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS,
			"the_flesh_that_hates");
	/**
	 * Worked example: register("flesh_piece_idle", …) yields the key
	 * the_flesh_that_hates:flesh_piece_idle, and the supplier builds an event located at
	 * the_flesh_that_hates:flesh_piece_idle, so the two agree. Changing only one of the two
	 * strings in an entry would leave the key and the event's location naming different ids.
	 */
	public static final RegistryObject<SoundEvent> FLESH_PIECE_IDLE = REGISTRY.register("flesh_piece_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_piece_idle")));
	/**
	 * The lambda delays construction until Forge calls the supplier during registration.
	 * ResourceLocation accepts only lowercase letters, digits and _ - . / in a path, so a bad id
	 * throws at that point rather than when the class loads.
	 */
	public static final RegistryObject<SoundEvent> FLESH_HYSTERIZER = REGISTRY.register("flesh_hysterizer",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_hysterizer")));
	/**
	 * Names must be unique within REGISTRY. DeferredRegister throws IllegalArgumentException on a
	 * second register call with a name it already holds, and inside a static initializer that
	 * stops the whole class from initializing.
	 */
	public static final RegistryObject<SoundEvent> FLESH_HUMAN_IDLE = REGISTRY.register("flesh_human_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_human_idle")));
	/**
	 * The quoted id is also the key under which the namespace's sounds.json must list audio for
	 * this event. If no entry matches, the event still registers but the game finds nothing to
	 * play for it.
	 */
	public static final RegistryObject<SoundEvent> FLESH_COMMUNITY_IDLE = REGISTRY.register("flesh_community_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_community_idle")));
	public static final RegistryObject<SoundEvent> FLESH_INCUBATOR_ONE = REGISTRY.register("flesh_incubator_one",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_incubator_one")));
	/**
	 * The field name matters only to Java callers, while the quoted string is the id seen by the
	 * game and the resource pack. Renaming the field is a code-only change. Renaming the string
	 * changes the id and needs a matching sounds.json change.
	 */
	public static final RegistryObject<SoundEvent> FLESH_INFECTOR = REGISTRY.register("flesh_infector",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_infector")));
	/**
	 * Calling FLESH_WALK.get() before registration has filled the handle does not return null.
	 * RegistryObject throws instead, so reads must happen after Forge's registry events.
	 */
	public static final RegistryObject<SoundEvent> FLESH_WALK = REGISTRY.register("flesh_walk",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_walk")));
	/**
	 * flesh_dog and the dog_ ids further down are unrelated registry keys. Sharing a word in the
	 * name links nothing, and each needs its own sounds.json entry.
	 */
	public static final RegistryObject<SoundEvent> FLESH_DOG = REGISTRY.register("flesh_dog",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_dog")));
	public static final RegistryObject<SoundEvent> FLESH_COW_IDLE = REGISTRY.register("flesh_cow_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_cow_idle")));
	public static final RegistryObject<SoundEvent> FLESH_PIG_IDLE = REGISTRY.register("flesh_pig_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_pig_idle")));
	public static final RegistryObject<SoundEvent> FLESH_SHEEP_IDLE = REGISTRY.register("flesh_sheep_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_sheep_idle")));
	/**
	 * FLESH_HUNTER_I and flesh_hunter_i match letter for letter once lowercased. Several entries
	 * further down break that pattern, so when tracing a sound from the resource pack back to
	 * code, search for the quoted id rather than the field name.
	 */
	public static final RegistryObject<SoundEvent> FLESH_HUNTER_I = REGISTRY.register("flesh_hunter_i",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_hunter_i")));
	public static final RegistryObject<SoundEvent> INCUBATOR_SPAWN = REGISTRY.register("incubator_spawn",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incubator_spawn")));
	public static final RegistryObject<SoundEvent> FLESH_SUFFER_IDLE = REGISTRY.register("flesh_suffer_idle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_suffer_idle")));
	/**
	 * This id is one unbroken lowercase word. Underscores are allowed in a path but not required,
	 * and whatever form is used here must be repeated exactly in sounds.json.
	 */
	public static final RegistryObject<SoundEvent> FLESHHUNTERTWOIDLE = REGISTRY.register("fleshhuntertwoidle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "fleshhuntertwoidle")));
	/**
	 * Only the line breaks differ from the neighbouring entries. The call is the same
	 * register(name, supplier), with fleshhuntertwoinvisattack written both as the registry name
	 * and as the location path.
	 */
	public static final RegistryObject<SoundEvent> FLESHHUNTERTWOINVISATTACK = REGISTRY
			.register("fleshhuntertwoinvisattack", () -> SoundEvent
					.m_262824_(new ResourceLocation("the_flesh_that_hates", "fleshhuntertwoinvisattack")));
	/**
	 * fleshboomeridle and fleshboomerboom are separate keys from boomer_a1 and boomer_expl1
	 * further down. A caller must pick the field whose id has the intended sounds.json entry,
	 * since the registry relates none of them.
	 */
	public static final RegistryObject<SoundEvent> FLESHBOOMERIDLE = REGISTRY.register("fleshboomeridle",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "fleshboomeridle")));
	public static final RegistryObject<SoundEvent> FLESHBOOMERBOOM = REGISTRY.register("fleshboomerboom",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "fleshboomerboom")));
	/**
	 * Single-entry id with no numbered siblings. It follows the same rule of identical name and
	 * path, giving the key the_flesh_that_hates:gohsound.
	 */
	public static final RegistryObject<SoundEvent> GOHSOUND = REGISTRY.register("gohsound",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "gohsound")));
	/**
	 * The seven suffer_ ids that start here, ambient1 to ambient3, hurt1 to hurt3 and death, are
	 * each their own event rather than one event listing several sounds. Picking among the
	 * numbered ones is left to whatever plays them. A single id could instead list several files
	 * in sounds.json for the game to choose from.
	 */
	public static final RegistryObject<SoundEvent> SUFFER_AMBIENT1 = REGISTRY.register("suffer_ambient1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_ambient1")));
	public static final RegistryObject<SoundEvent> SUFFER_AMBIENT2 = REGISTRY.register("suffer_ambient2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_ambient2")));
	public static final RegistryObject<SoundEvent> SUFFER_AMBIENT3 = REGISTRY.register("suffer_ambient3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_ambient3")));
	/**
	 * Adding a suffer_hurt4 would take a new field with both strings set to suffer_hurt4 and a
	 * sounds.json key of the same name. Nothing else in this class counts or lists these variants.
	 */
	public static final RegistryObject<SoundEvent> SUFFER_HURT1 = REGISTRY.register("suffer_hurt1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_hurt1")));
	public static final RegistryObject<SoundEvent> SUFFER_HURT2 = REGISTRY.register("suffer_hurt2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_hurt2")));
	public static final RegistryObject<SoundEvent> SUFFER_HURT3 = REGISTRY.register("suffer_hurt3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_hurt3")));
	public static final RegistryObject<SoundEvent> SUFFER_DEATH = REGISTRY.register("suffer_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "suffer_death")));
	/**
	 * The call breaks before the name only for line length. The entry still registers
	 * vindicator_ambient1 under the the_flesh_that_hates namespace.
	 */
	public static final RegistryObject<SoundEvent> VINDICATOR_AMBIENT1 = REGISTRY.register(
			"vindicator_ambient1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "vindicator_ambient1")));
	public static final RegistryObject<SoundEvent> VINDICATOR_AMBIENT2 = REGISTRY.register(
			"vindicator_ambient2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "vindicator_ambient2")));
	/**
	 * vindicator_ambient1aggro and vind_agr2 spell their pair in two different styles. Both are
	 * independent keys, so sounds.json must carry each exactly as written here, not a normalised
	 * form.
	 */
	public static final RegistryObject<SoundEvent> VINDICATOR_AMBIENT1AGGRO = REGISTRY.register(
			"vindicator_ambient1aggro", () -> SoundEvent
					.m_262824_(new ResourceLocation("the_flesh_that_hates", "vindicator_ambient1aggro")));
	public static final RegistryObject<SoundEvent> VIND_AGR2 = REGISTRY.register("vind_agr2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "vind_agr2")));
	/**
	 * vind_hurt1, vind_hurt2 and vind_death use the short vind_ prefix, while the first two
	 * ambient ids use the full word. Seven vind and vindicator ids in total run from
	 * vindicator_ambient1 to vind_death.
	 */
	public static final RegistryObject<SoundEvent> VIND_HURT1 = REGISTRY.register("vind_hurt1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "vind_hurt1")));
	public static final RegistryObject<SoundEvent> VIND_HURT2 = REGISTRY.register("vind_hurt2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "vind_hurt2")));
	public static final RegistryObject<SoundEvent> VIND_DEATH = REGISTRY.register("vind_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "vind_death")));
	/**
	 * The cow_ run holds six ids: am1 to am3, hurt1, hurt2 and death. Each one has the field name
	 * equal to the id in upper case, so the field can be found from the id directly.
	 */
	public static final RegistryObject<SoundEvent> COW_AM1 = REGISTRY.register("cow_am1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cow_am1")));
	public static final RegistryObject<SoundEvent> COW_AM2 = REGISTRY.register("cow_am2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cow_am2")));
	public static final RegistryObject<SoundEvent> COW_AM3 = REGISTRY.register("cow_am3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cow_am3")));
	public static final RegistryObject<SoundEvent> COW_HURT1 = REGISTRY.register("cow_hurt1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cow_hurt1")));
	public static final RegistryObject<SoundEvent> COW_HURT2 = REGISTRY.register("cow_hurt2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cow_hurt2")));
	public static final RegistryObject<SoundEvent> COW_DEATH = REGISTRY.register("cow_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cow_death")));
	/**
	 * The sheep_ run mirrors the cow_ run with the same six suffixes. The two runs share no
	 * registry state, so removing one set leaves the other untouched.
	 */
	public static final RegistryObject<SoundEvent> SHEEP_AM1 = REGISTRY.register("sheep_am1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "sheep_am1")));
	public static final RegistryObject<SoundEvent> SHEEP_AM2 = REGISTRY.register("sheep_am2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "sheep_am2")));
	public static final RegistryObject<SoundEvent> SHEEP_AM3 = REGISTRY.register("sheep_am3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "sheep_am3")));
	public static final RegistryObject<SoundEvent> SHEEP_HURT1 = REGISTRY.register("sheep_hurt1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "sheep_hurt1")));
	public static final RegistryObject<SoundEvent> SHEEP_HURT2 = REGISTRY.register("sheep_hurt2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "sheep_hurt2")));
	public static final RegistryObject<SoundEvent> SHEEP_DEATH = REGISTRY.register("sheep_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "sheep_death")));
	/**
	 * The pig_ run holds seven ids, one more than cow_ and sheep_, because it has three hurt
	 * entries.
	 */
	public static final RegistryObject<SoundEvent> PIG_AM1 = REGISTRY.register("pig_am1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_am1")));
	public static final RegistryObject<SoundEvent> PIG_AM2 = REGISTRY.register("pig_am2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_am2")));
	public static final RegistryObject<SoundEvent> PIG_AM3 = REGISTRY.register("pig_am3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_am3")));
	/**
	 * The first hurt id has no number, so the three keys are pig_hurt, pig_hurt2 and pig_hurt3.
	 * sounds.json must use those same three strings.
	 */
	public static final RegistryObject<SoundEvent> PIG_HURT = REGISTRY.register("pig_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_hurt")));
	public static final RegistryObject<SoundEvent> PIG_HURT2 = REGISTRY.register("pig_hurt2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_hurt2")));
	public static final RegistryObject<SoundEvent> PIG_HURT3 = REGISTRY.register("pig_hurt3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_hurt3")));
	public static final RegistryObject<SoundEvent> PIG_DEATH = REGISTRY.register("pig_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "pig_death")));
	/**
	 * Seven comm_ ids run from here to comm_death: am1 to am3, agr1, agr2, hurt and death. They
	 * have a single hurt entry where the pig_ run has three.
	 */
	public static final RegistryObject<SoundEvent> COMM_AM1 = REGISTRY.register("comm_am1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_am1")));
	public static final RegistryObject<SoundEvent> COMM_AM2 = REGISTRY.register("comm_am2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_am2")));
	public static final RegistryObject<SoundEvent> COMM_AM3 = REGISTRY.register("comm_am3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_am3")));
	public static final RegistryObject<SoundEvent> COMM_AGR1 = REGISTRY.register("comm_agr1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_agr1")));
	public static final RegistryObject<SoundEvent> COMM_AGR2 = REGISTRY.register("comm_agr2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_agr2")));
	public static final RegistryObject<SoundEvent> COMM_HURT = REGISTRY.register("comm_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_hurt")));
	public static final RegistryObject<SoundEvent> COMM_DEATH = REGISTRY.register("comm_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "comm_death")));
	/**
	 * infector_am1 starts with infector_ while the other four ids in this run start with inf_.
	 * Each sounds.json key has to copy its own string, since the registry treats the prefixes as
	 * unrelated text.
	 */
	public static final RegistryObject<SoundEvent> INFECTOR_AM1 = REGISTRY.register("infector_am1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "infector_am1")));
	public static final RegistryObject<SoundEvent> INF_AM2 = REGISTRY.register("inf_am2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "inf_am2")));
	public static final RegistryObject<SoundEvent> INF_DEATH = REGISTRY.register("inf_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "inf_death")));
	/**
	 * inf_h1 and inf_h2 follow the id-equals-field rule. INF_H1 registers exactly inf_h1.
	 */
	public static final RegistryObject<SoundEvent> INF_H1 = REGISTRY.register("inf_h1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "inf_h1")));
	public static final RegistryObject<SoundEvent> INF_H2 = REGISTRY.register("inf_h2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "inf_h2")));
	/**
	 * Six h1_ ids run to h1_death: a1, a2, a1agr, a2agr, a3agr and death. There are three agr
	 * variants but only two plain ones, so there is no h1_a3.
	 */
	public static final RegistryObject<SoundEvent> H1_A1 = REGISTRY.register("h1_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h1_a1")));
	public static final RegistryObject<SoundEvent> H1_A2 = REGISTRY.register("h1_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h1_a2")));
	public static final RegistryObject<SoundEvent> H1_A1AGR = REGISTRY.register("h1_a1agr",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h1_a1agr")));
	public static final RegistryObject<SoundEvent> H1_A2AGR = REGISTRY.register("h1_a2agr",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h1_a2agr")));
	public static final RegistryObject<SoundEvent> H1_A3AGR = REGISTRY.register("h1_a3agr",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h1_a3agr")));
	public static final RegistryObject<SoundEvent> H1_DEATH = REGISTRY.register("h1_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h1_death")));
	/**
	 * Only two h2_ ids, h2_a2 included, are registered here. Any other h2_ key in sounds.json
	 * would have no event to attach to.
	 */
	public static final RegistryObject<SoundEvent> H2_A1 = REGISTRY.register("h2_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h2_a1")));
	public static final RegistryObject<SoundEvent> H2_A2 = REGISTRY.register("h2_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "h2_a2")));
	/**
	 * flesh_hit sits among the numbered groups but belongs to none of them. It is a standalone key
	 * like gohsound.
	 */
	public static final RegistryObject<SoundEvent> FLESH_HIT = REGISTRY.register("flesh_hit",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "flesh_hit")));
	/**
	 * The boomer_ run has five ids: a1 to a3, expl1 and explstart. explstart is a separate event
	 * from expl1, so each needs its own sounds.json entry.
	 */
	public static final RegistryObject<SoundEvent> BOOMER_A1 = REGISTRY.register("boomer_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "boomer_a1")));
	public static final RegistryObject<SoundEvent> BOOMER_A2 = REGISTRY.register("boomer_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "boomer_a2")));
	public static final RegistryObject<SoundEvent> BOOMER_A3 = REGISTRY.register("boomer_a3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "boomer_a3")));
	public static final RegistryObject<SoundEvent> BOOMER_EXPL1 = REGISTRY.register("boomer_expl1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "boomer_expl1")));
	public static final RegistryObject<SoundEvent> BOOMER_EXPLSTART = REGISTRY.register("boomer_explstart",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "boomer_explstart")));
	/**
	 * The human_ run has ten ids: a1 to a3, a1agr to a3agr, h1 to h3 and death. This is the
	 * largest run with one prefix throughout, and field names equal ids in upper case.
	 */
	public static final RegistryObject<SoundEvent> HUMAN_A1 = REGISTRY.register("human_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_a1")));
	public static final RegistryObject<SoundEvent> HUMAN_A2 = REGISTRY.register("human_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_a2")));
	public static final RegistryObject<SoundEvent> HUMAN_A3 = REGISTRY.register("human_a3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_a3")));
	public static final RegistryObject<SoundEvent> HUMAN_A1AGR = REGISTRY.register("human_a1agr",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_a1agr")));
	public static final RegistryObject<SoundEvent> HUMAN_A2AGR = REGISTRY.register("human_a2agr",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_a2agr")));
	public static final RegistryObject<SoundEvent> HUMAN_A3AGR = REGISTRY.register("human_a3agr",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_a3agr")));
	public static final RegistryObject<SoundEvent> HUMAN_H1 = REGISTRY.register("human_h1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_h1")));
	public static final RegistryObject<SoundEvent> HUMAN_H2 = REGISTRY.register("human_h2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_h2")));
	public static final RegistryObject<SoundEvent> HUMAN_H3 = REGISTRY.register("human_h3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_h3")));
	public static final RegistryObject<SoundEvent> HUMAN_DEATH = REGISTRY.register("human_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "human_death")));
	/**
	 * Thirteen entries from hyster_a1 to hyst_h3 cover this group. The prefix shortens from
	 * hyster_ to hyst_ partway through, so a search for either prefix alone finds only part of
	 * them.
	 */
	public static final RegistryObject<SoundEvent> HYSTER_A1 = REGISTRY.register("hyster_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyster_a1")));
	public static final RegistryObject<SoundEvent> HYSTER_A2 = REGISTRY.register("hyster_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyster_a2")));
	public static final RegistryObject<SoundEvent> HYSTER_A3 = REGISTRY.register("hyster_a3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyster_a3")));
	public static final RegistryObject<SoundEvent> HYSTER_AGR1 = REGISTRY.register("hyster_agr1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyster_agr1")));
	public static final RegistryObject<SoundEvent> HYSTER_AGR2 = REGISTRY.register("hyster_agr2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyster_agr2")));
	public static final RegistryObject<SoundEvent> HYSTER_AGR3 = REGISTRY.register("hyster_agr3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyster_agr3")));
	/**
	 * From hyst_att1 on, the shorter hyst_ prefix is used. The ids hyst_att1, hyst_att2,
	 * hyst_chainloop, hyst_death and hyst_h1 to hyst_h3 must match sounds.json exactly.
	 */
	public static final RegistryObject<SoundEvent> HYST_ATT1 = REGISTRY.register("hyst_att1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_att1")));
	public static final RegistryObject<SoundEvent> HYST_ATT2 = REGISTRY.register("hyst_att2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_att2")));
	public static final RegistryObject<SoundEvent> HYST_CHAINLOOP = REGISTRY.register("hyst_chainloop",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_chainloop")));
	public static final RegistryObject<SoundEvent> HYST_DEATH = REGISTRY.register("hyst_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_death")));
	public static final RegistryObject<SoundEvent> HYST_H1 = REGISTRY.register("hyst_h1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_h1")));
	public static final RegistryObject<SoundEvent> HYST_H2 = REGISTRY.register("hyst_h2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_h2")));
	public static final RegistryObject<SoundEvent> HYST_H3 = REGISTRY.register("hyst_h3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "hyst_h3")));
	/**
	 * Three incstart_ ids: a1, a2 and spawn. incstart_spawn is a different key from
	 * incubator_spawn near the top, although both names end in spawn.
	 */
	public static final RegistryObject<SoundEvent> INCSTART_A1 = REGISTRY.register("incstart_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incstart_a1")));
	public static final RegistryObject<SoundEvent> INCSTART_A2 = REGISTRY.register("incstart_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incstart_a2")));
	public static final RegistryObject<SoundEvent> INCSTART_SPAWN = REGISTRY.register("incstart_spawn",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incstart_spawn")));
	/**
	 * Four incub_ ids: death, evl, evlfinal and hurt. evl and evlfinal are separate events, so
	 * each is looked up through its own field.
	 */
	public static final RegistryObject<SoundEvent> INCUB_DEATH = REGISTRY.register("incub_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incub_death")));
	public static final RegistryObject<SoundEvent> INCUB_EVL = REGISTRY.register("incub_evl",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incub_evl")));
	public static final RegistryObject<SoundEvent> INCUB_EVLFINAL = REGISTRY.register("incub_evlfinal",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incub_evlfinal")));
	public static final RegistryObject<SoundEvent> INCUB_HURT = REGISTRY.register("incub_hurt",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incub_hurt")));
	/**
	 * incubone_a1 and incubone_a2 form their own two-id run. The incub_ prefix above does not
	 * include them in any registry sense.
	 */
	public static final RegistryObject<SoundEvent> INCUBONE_A1 = REGISTRY.register("incubone_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incubone_a1")));
	public static final RegistryObject<SoundEvent> INCUBONE_A2 = REGISTRY.register("incubone_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "incubone_a2")));
	/**
	 * Six justice_ ids: a1 to a3, h1, h2 and death. The pattern is the same as the sheep_ and cow_
	 * runs, with the field equal to the id in upper case.
	 */
	public static final RegistryObject<SoundEvent> JUSTICE_A1 = REGISTRY.register("justice_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "justice_a1")));
	public static final RegistryObject<SoundEvent> JUSTICE_A2 = REGISTRY.register("justice_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "justice_a2")));
	public static final RegistryObject<SoundEvent> JUSTICE_A3 = REGISTRY.register("justice_a3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "justice_a3")));
	public static final RegistryObject<SoundEvent> JUSTICE_H1 = REGISTRY.register("justice_h1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "justice_h1")));
	public static final RegistryObject<SoundEvent> JUSTICE_H2 = REGISTRY.register("justice_h2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "justice_h2")));
	public static final RegistryObject<SoundEvent> JUSTICE_DEATH = REGISTRY.register("justice_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "justice_death")));
	/**
	 * Seven dog_ ids: a1, a2, aa1, aa2, h1, h2 and death. aa1 and aa2 are keys in their own right,
	 * not variants of a1 and a2.
	 */
	public static final RegistryObject<SoundEvent> DOG_A1 = REGISTRY.register("dog_a1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_a1")));
	public static final RegistryObject<SoundEvent> DOG_A2 = REGISTRY.register("dog_a2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_a2")));
	public static final RegistryObject<SoundEvent> DOG_AA1 = REGISTRY.register("dog_aa1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_aa1")));
	public static final RegistryObject<SoundEvent> DOG_AA2 = REGISTRY.register("dog_aa2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_aa2")));
	public static final RegistryObject<SoundEvent> DOG_H1 = REGISTRY.register("dog_h1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_h1")));
	public static final RegistryObject<SoundEvent> DOG_H2 = REGISTRY.register("dog_h2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_h2")));
	public static final RegistryObject<SoundEvent> DOG_DEATH = REGISTRY.register("dog_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "dog_death")));
	/**
	 * Four cocoon_ ids: a, placement, death and successful. cocoon_a has no number, and it is the
	 * only id here whose suffix is a single letter.
	 */
	public static final RegistryObject<SoundEvent> COCOON_A = REGISTRY.register("cocoon_a",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cocoon_a")));
	public static final RegistryObject<SoundEvent> COCOON_PLACEMENT = REGISTRY.register("cocoon_placement",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cocoon_placement")));
	public static final RegistryObject<SoundEvent> COCOON_DEATH = REGISTRY.register("cocoon_death",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cocoon_death")));
	public static final RegistryObject<SoundEvent> COCOON_SUCCESSFUL = REGISTRY.register("cocoon_successful",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "cocoon_successful")));
	/**
	 * gallbladder, epiglottis, fossa and theyfound are four standalone ids. Each follows the same
	 * single-string rule with no numbered siblings.
	 */
	public static final RegistryObject<SoundEvent> GALLBLADDER = REGISTRY.register("gallbladder",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "gallbladder")));
	public static final RegistryObject<SoundEvent> EPIGLOTTIS = REGISTRY.register("epiglottis",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "epiglottis")));
	public static final RegistryObject<SoundEvent> FOSSA = REGISTRY.register("fossa",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "fossa")));
	public static final RegistryObject<SoundEvent> THEYFOUND = REGISTRY.register("theyfound",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "theyfound")));
	/**
	 * UNSEEN_A1 registers unseen_ambient1. Here the field is the short form and the id the long
	 * one, so Java callers write UNSEEN_A1 while sounds.json must use unseen_ambient1.
	 */
	public static final RegistryObject<SoundEvent> UNSEEN_A1 = REGISTRY.register("unseen_ambient1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "unseen_ambient1")));
	public static final RegistryObject<SoundEvent> UNSEEN_A2 = REGISTRY.register("unseen_ambient2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "unseen_ambient2")));
	public static final RegistryObject<SoundEvent> UNSEEN_A3 = REGISTRY.register("unseen_ambient3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "unseen_ambient3")));
	/**
	 * The same split applies here, with UNSEEN_SENS1 to UNSEEN_SENS3 registering unseen_sensing1
	 * to unseen_sensing3. That makes six unseen_ ids in total with the three ambient ones.
	 */
	public static final RegistryObject<SoundEvent> UNSEEN_SENS1 = REGISTRY.register("unseen_sensing1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "unseen_sensing1")));
	public static final RegistryObject<SoundEvent> UNSEEN_SENS2 = REGISTRY.register("unseen_sensing2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "unseen_sensing2")));
	public static final RegistryObject<SoundEvent> UNSEEN_SENS3 = REGISTRY.register("unseen_sensing3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "unseen_sensing3")));
	/**
	 * block_hard_step and soft_step below are separate keys. Each has to be referenced through its
	 * own field.
	 */
	public static final RegistryObject<SoundEvent> BLOCK_HARD_STEP = REGISTRY.register("block_hard_step",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "block_hard_step")));
	/**
	 * The meat run has four ids: meatbreak and meatdig1 to meatdig3. The dig variants are three
	 * distinct events, not one event with three files.
	 */
	public static final RegistryObject<SoundEvent> MEATBREAK = REGISTRY.register("meatbreak",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "meatbreak")));
	public static final RegistryObject<SoundEvent> MEATDIG1 = REGISTRY.register("meatdig1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "meatdig1")));
	public static final RegistryObject<SoundEvent> MEATDIG2 = REGISTRY.register("meatdig2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "meatdig2")));
	public static final RegistryObject<SoundEvent> MEATDIG3 = REGISTRY.register("meatdig3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "meatdig3")));
	/**
	 * soft_step is followed by softmeatdig1 to softmeatdig3, a four-id run. The softmeatdig ids
	 * differ from the meatdig ids only by the soft prefix, and the registry keeps them apart.
	 */
	public static final RegistryObject<SoundEvent> SOFT_STEP = REGISTRY.register("soft_step",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "soft_step")));
	public static final RegistryObject<SoundEvent> SOFTMEATDIG1 = REGISTRY.register("softmeatdig1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "softmeatdig1")));
	public static final RegistryObject<SoundEvent> SOFTMEATDIG2 = REGISTRY.register("softmeatdig2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "softmeatdig2")));
	public static final RegistryObject<SoundEvent> SOFTMEATDIG3 = REGISTRY.register("softmeatdig3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "softmeatdig3")));
	/**
	 * The bone run repeats the meat layout: bonebreak plus bonedig1 to bonedig3, four ids under
	 * the same namespace.
	 */
	public static final RegistryObject<SoundEvent> BONEBREAK = REGISTRY.register("bonebreak",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "bonebreak")));
	public static final RegistryObject<SoundEvent> BONEDIG1 = REGISTRY.register("bonedig1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "bonedig1")));
	public static final RegistryObject<SoundEvent> BONEDIG2 = REGISTRY.register("bonedig2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "bonedig2")));
	public static final RegistryObject<SoundEvent> BONEDIG3 = REGISTRY.register("bonedig3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "bonedig3")));
	/**
	 * infection_block is a standalone id between the bone and transform runs, registered like the
	 * others with name and path equal.
	 */
	public static final RegistryObject<SoundEvent> INFECTION_BLOCK = REGISTRY.register("infection_block",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "infection_block")));
	/**
	 * transform1 to transform7 are seven separate ids. An eighth would need a new field with
	 * transform8 written in both places and a sounds.json entry under that key.
	 */
	public static final RegistryObject<SoundEvent> TRANSFORM1 = REGISTRY.register("transform1",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform1")));
	public static final RegistryObject<SoundEvent> TRANSFORM2 = REGISTRY.register("transform2",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform2")));
	public static final RegistryObject<SoundEvent> TRANSFORM3 = REGISTRY.register("transform3",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform3")));
	public static final RegistryObject<SoundEvent> TRANSFORM4 = REGISTRY.register("transform4",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform4")));
	public static final RegistryObject<SoundEvent> TRANSFORM5 = REGISTRY.register("transform5",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform5")));
	public static final RegistryObject<SoundEvent> TRANSFORM6 = REGISTRY.register("transform6",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform6")));
	public static final RegistryObject<SoundEvent> TRANSFORM7 = REGISTRY.register("transform7",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "transform7")));
	/**
	 * The five phase_ ids are embryo, biogenesis, enlight, biotransform and synthesis. To add
	 * another, copy an entry and change both strings together to a new unused lowercase id.
	 * REGISTRY picks the new field up with no other change in this class.
	 */
	public static final RegistryObject<SoundEvent> PHASE_EMBRYO = REGISTRY.register("phase_embryo",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "phase_embryo")));
	public static final RegistryObject<SoundEvent> PHASE_BIOGENESIS = REGISTRY.register("phase_biogenesis",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "phase_biogenesis")));
	public static final RegistryObject<SoundEvent> PHASE_ENLIGHT = REGISTRY.register("phase_enlight",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "phase_enlight")));
	public static final RegistryObject<SoundEvent> PHASE_BIOTRANSFORM = REGISTRY.register("phase_biotransform",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "phase_biotransform")));
	public static final RegistryObject<SoundEvent> PHASE_SYNTHESIS = REGISTRY.register("phase_synthesis",
			() -> SoundEvent.m_262824_(new ResourceLocation("the_flesh_that_hates", "phase_synthesis")));
}
