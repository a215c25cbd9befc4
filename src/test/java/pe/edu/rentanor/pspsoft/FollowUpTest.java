/*
 * Exercises the follow-up routes around a student's process: evaluaciones, eventos, incidencias,
 * renuncias, reuniones and their reservation, requisitos, frequent questions grouped into temas of
 * a qa, and solicitudes. Each test creates its own rows through the ApiTest helpers, then checks
 * update, get, the filtered list routes and soft delete. A second row under another process,
 * supervisor or especialidad makes a filter that returned everything fail. Unfiltered lists use
 * contains rather than exact matches, because rows from other tests share the database.
 */
package pe.edu.rentanor.pspsoft;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;

import com.fasterxml.jackson.databind.JsonNode;

class FollowUpTest extends ApiTest {

    @Test
    void evaluacionesAreKeptPerProcess() throws Exception {
        int proceso = procesoDe(persona(0));
        int otro = procesoDe(persona(0));
        // Both evaluaciones use code E1 under different processes, so the per-process list must
        // tell them apart by process, not by code.
        int evaluacion = insert("/evaluacion/insert", obj("procesoPSPAlumno", ref(proceso), "codigo", "E1", "nota", 11));
        int ajena = insert("/evaluacion/insert", obj("procesoPSPAlumno", ref(otro), "codigo", "E1", "nota", 9));
        // The body leaves out codigo and the process, and the next lines expect codigo to still
        // read E1, so update keeps fields the body omits.
        put("/evaluacion/update", obj("id", evaluacion, "nombre", "Informe", "nota", 16, "peso", 30));
        JsonNode actualizada = get("/evaluacion/get/" + evaluacion);
        assertThat(actualizada.get("nota").asDouble()).isEqualTo(16.0);
        assertThat(actualizada.get("codigo").asText()).isEqualTo("E1");
        // Filtered lists take the filter as a POST body, here a ref to the process.
        assertThat(ids(post("/evaluacion/list/por_procesopspalumno", ref(proceso)))).containsExactly(evaluacion);
        delete("/evaluacion/delete/" + ajena);
        assertThat(ids(get("/evaluacion/list"))).contains(evaluacion).doesNotContain(ajena);
    }

    @Test
    void eventosAreListedPerStudent() throws Exception {
        int alumno = persona(0);
        int proceso = procesoDe(alumno);
        // Dates are ISO-8601 instants in UTC.
        int evento = insert("/evento/insert", obj("procesoPSPAlumno", ref(proceso), "titulo", "Entrega",
                "fecha", "2026-12-15T10:00:00Z", "tipoEvento", 1));
        // This evento belongs to another student's process.
        int ajeno = insert("/evento/insert", obj("procesoPSPAlumno", ref(procesoDe(persona(0))), "titulo", "Otro"));
        put("/evento/update", obj("id", evento, "titulo", "Entrega final", "tipoEvento", 2));
        assertThat(get("/evento/get/" + evento).get("titulo").asText()).isEqualTo("Entrega final");
        // The per-student list reaches the alumno through the process the evento refers to, so
        // only the first evento matches.
        assertThat(ids(post("/evento/list/por_alumno", ref(alumno)))).containsExactly(evento);
        // Delete answers true when the row was found.
        assertThat(delete("/evento/delete/" + ajeno).asBoolean()).isTrue();
        assertThat(ids(get("/evento/list"))).contains(evento).doesNotContain(ajeno);
    }

    @Test
    void incidenciasAndRenunciasHaveTheirCrudAndSoftDelete() throws Exception {
        int proceso = procesoDe(persona(0));
        // Here the process is sent as the full object fetched by GET rather than a ref.
        int incidencia = insert("/incidencia/insert", obj("procesoPSPAlumno", get("/procesopspalumno/get/" + proceso),
                "descripcion", "Falta"));
        put("/incidencia/update", obj("id", incidencia, "descripcion", "Falta justificada"));
        assertThat(get("/incidencia/get/" + incidencia).get("descripcion").asText()).isEqualTo("Falta justificada");
        assertThat(ids(get("/incidencia/list"))).contains(incidencia);
        delete("/incidencia/delete/" + incidencia);
        assertThat(ids(get("/incidencia/list"))).doesNotContain(incidencia);
        // Deleting the incidencia leaves its process listed, so the soft delete stays on the child
        // row.
        assertThat(ids(get("/procesopspalumno/list"))).contains(proceso);

        // A renuncia with an empty body still gets an id, and an update carrying only that id
        // returns it.
        int renuncia = insert("/renuncia/insert", obj());
        assertThat(put("/renuncia/update", obj("id", renuncia)).get("id").asInt()).isEqualTo(renuncia);
        assertThat(get("/renuncia/get/" + renuncia).get("id").asInt()).isEqualTo(renuncia);
        assertThat(ids(get("/renuncia/list"))).contains(renuncia);
        delete("/renuncia/delete/" + renuncia);
        assertThat(ids(get("/renuncia/list"))).doesNotContain(renuncia);
    }

    @Test
    void reunionesAreReservedAndOnlyFreeOnesListAsLibres() throws Exception {
        int supervisor = persona(1);
        int alumno = persona(0);
        int manana = insert("/reunion/insert", obj("supervisor", ref(supervisor),
                "inicio", "2026-12-21T09:00:00Z", "fin", "2026-12-21T10:00:00Z"));
        int tarde = insert("/reunion/insert", obj("supervisor", ref(supervisor),
                "inicio", "2026-12-21T15:00:00Z", "fin", "2026-12-21T16:00:00Z"));
        int otroDia = insert("/reunion/insert", obj("supervisor", ref(supervisor),
                "inicio", "2026-12-22T09:00:00Z", "fin", "2026-12-22T10:00:00Z"));
        // A reunion of another supervisor at the same hour checks that the supervisor filters do
        // not mix the two.
        int ajena = insert("/reunion/insert", obj("supervisor", ref(persona(1)), "inicio", "2026-12-21T09:00:00Z"));

        // Reservation takes a pair of reunion and alumno and returns the reunion with its alumno
        // set.
        JsonNode reservada = put("/reunion/update/reservar", pair(ref(manana), ref(alumno)));
        assertThat(reservada.get("alumno").get("id").asInt()).isEqualTo(alumno);
        assertThat(ids(post("/reunion/list/por_alumno", ref(alumno)))).containsExactly(manana);
        assertThat(ids(post("/reunion/list/por_supervisor", ref(supervisor))))
                .containsExactlyInAnyOrder(manana, tarde, otroDia);
        // The date filter for 2026-12-21 keeps the two reuniones of the 21st and drops the one of
        // the 22nd. containsExactly also requires the morning one before the afternoon one.
        assertThat(ids(post("/reunion/list/por_supervisor_fecha", pair(ref(supervisor), "2026-12-21T12:00:00Z"))))
                .containsExactly(manana, tarde);
        // Libres are reuniones without an alumno, so the reserved morning one drops out.
        assertThat(ids(post("/reunion/list/por_supervisor/libres", ref(supervisor))))
                .containsExactlyInAnyOrder(tarde, otroDia);
        // Both filters together leave only the free afternoon reunion of the 21st.
        assertThat(ids(post("/reunion/list/por_supervisor_fecha/libres",
                pair(ref(supervisor), "2026-12-21T12:00:00Z")))).containsExactly(tarde);

        put("/reunion/update", obj("id", tarde, "obligatorio", true, "asistencia", true));
        assertThat(get("/reunion/get/" + tarde).get("obligatorio").asBoolean()).isTrue();
        assertThat(delete("/reunion/delete/" + otroDia).asBoolean()).isTrue();
        // The other supervisor's reunion still shows in the full list.
        assertThat(ids(get("/reunion/list"))).contains(manana, tarde, ajena).doesNotContain(otroDia);
    }

    @Test
    void requisitosAreListedByEspecialidadAndFacultad() throws Exception {
        int facultad = facultad();
        int especialidad = especialidad(facultad);
        int otra = especialidad(facultad);
        int requisito = insert("/requisito/insert", obj("especialidad", ref(especialidad), "nombre_requisito", "CV"));
        int ajeno = insert("/requisito/insert", obj("especialidad", ref(otra), "nombre_requisito", "Foto"));
        // A requisito can hang from an especialidad or directly from a facultad.
        int deFacultad = insert("/requisito/insert", obj("facultad", ref(facultad), "nombre_requisito", "Seguro"));
        put("/requisito/update", obj("id", requisito, "descripcion", "Actualizado"));
        JsonNode actualizado = get("/requisito/get/" + requisito);
        assertThat(actualizado.get("descripcion").asText()).isEqualTo("Actualizado");
        assertThat(actualizado.get("nombre_requisito").asText()).isEqualTo("CV");

        // /list/seccion and /list/por_especialidad both filter by especialidad.
        assertThat(ids(post("/requisito/list/seccion", ref(especialidad)))).containsExactly(requisito);
        assertThat(ids(post("/requisito/list/por_especialidad", ref(otra)))).containsExactly(ajeno);
        // Only the requisito set on the facultad itself is listed, not those of its
        // especialidades.
        assertThat(ids(post("/requisito/list/por_facultad", ref(facultad)))).containsExactly(deFacultad);
        delete("/requisito/delete/" + ajeno);
        assertThat(ids(get("/requisito/list"))).contains(requisito, deFacultad).doesNotContain(ajeno);
    }

    @Test
    void frequentQuestionsAreGroupedInTemasOfAQa() throws Exception {
        int qa = insert("/qa/insert", obj());
        assertThat(put("/qa/update", obj("id", qa)).get("id").asInt()).isEqualTo(qa);
        // The grouping nests three levels: a pregunta belongs to a tema, and a tema belongs to a
        // qa.
        int tema = insert("/tema/insert", obj("qa", ref(qa), "titulo", "Convenios"));
        put("/tema/update", obj("id", tema, "qa", ref(qa), "titulo", "Convenios y seguros"));
        assertThat(get("/tema/get/" + tema).get("titulo").asText()).isEqualTo("Convenios y seguros");
        int pregunta = insert("/preguntafrecuente/insert", obj("tema", ref(tema), "pregunta", "Quien firma?",
                "respuesta", "La empresa"));
        put("/preguntafrecuente/update", obj("id", pregunta, "tema", ref(tema), "respuesta", "El representante"));
        JsonNode actualizada = get("/preguntafrecuente/get/" + pregunta);
        assertThat(actualizada.get("respuesta").asText()).isEqualTo("El representante");
        assertThat(actualizada.get("tema").get("id").asInt()).isEqualTo(tema);
        assertThat(ids(get("/qa/list"))).contains(qa);

        // Children are deleted before parents: pregunta, then tema, then qa.
        delete("/preguntafrecuente/delete/" + pregunta);
        assertThat(ids(get("/preguntafrecuente/list"))).doesNotContain(pregunta);
        assertThat(delete("/tema/delete/" + tema).asBoolean()).isTrue();
        assertThat(ids(get("/tema/list"))).doesNotContain(tema);
        delete("/qa/delete/" + qa);
        assertThat(ids(get("/qa/list"))).doesNotContain(qa);
    }

    @Test
    void solicitudesAndSupervisorRequestsOfAnEspecialidad() throws Exception {
        int solicitud = insert("/solicitud/insert", obj("asunto", "Cambio", "descripcion", "de empresa"));
        put("/solicitud/update", obj("id", solicitud, "asunto", "Cambio de empresa"));
        assertThat(get("/solicitud/get/" + solicitud).get("asunto").asText()).isEqualTo("Cambio de empresa");
        assertThat(ids(get("/solicitud/list"))).contains(solicitud);
        delete("/solicitud/delete/" + solicitud);
        assertThat(ids(get("/solicitud/list"))).doesNotContain(solicitud);

        // There are two especialidades under different facultades. Each gets one procesopsp, one
        // enrolled student process and one supervisor request.
        int[] especialidades = {especialidad(facultad()), especialidad(facultad())};
        int[] solicitudes = new int[2];
        for (int i = 0; i < 2; i++) {
            // procesopsp is the especialidad-level process, and procesopspalumno links one student
            // to it.
            int proceso = insert("/procesopsp/insert", obj("especialidad", ref(especialidades[i])));
            int alumno = insert("/procesopspalumno/insert", obj("proceso", ref(proceso)));
            solicitudes[i] = insert("/solicitud_supervisor/insert", obj("procesoPSPAlumno", ref(alumno),
                    "supervisor", ref(persona(1)), "estado", 0));
        }
        // The request is matched to the especialidad through its student process and that
        // process's procesopsp, so only the second request is listed.
        JsonNode lista = post("/solicitud_supervisor/list/seccion", ref(especialidades[1]));
        assertThat(ids(lista)).containsExactly(solicitudes[1]);
        // Listed requests carry their supervisor object, not only an id.
        assertThat(lista.get(0).get("supervisor").get("id").asInt()).isPositive();
    }
}
