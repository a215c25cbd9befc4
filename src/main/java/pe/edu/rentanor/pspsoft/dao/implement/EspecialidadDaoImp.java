/*
 * Reads and writes Especialidad rows through a JPA EntityManager and answers report queries about
 * them: which people with role 2 belong to a faculty's specialities, which specialities have no
 * such person, and per-evaluation grade averages across every student process of one speciality.
 * Each public method runs inside a transaction. Each one catches any exception, prints its
 * message, and returns null, false, or an empty or partly filled list instead of throwing. Lookups
 * by id go through get, so update and delete reuse its null-on-missing result.
 */
package pe.edu.rentanor.pspsoft.dao.implement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.transaction.Transactional;

import org.springframework.stereotype.Repository;

import pe.edu.rentanor.pspsoft.dao.EspecialidadDao;
import pe.edu.rentanor.pspsoft.model.Especialidad;
import pe.edu.rentanor.pspsoft.model.Evaluacion;
import pe.edu.rentanor.pspsoft.model.Facultad;
import pe.edu.rentanor.pspsoft.model.Persona;
import pe.edu.rentanor.pspsoft.model.ProcesoPSPAlumno;

@Transactional
@Repository
public class EspecialidadDaoImp implements EspecialidadDao{
    
    /**
     * Injected by the container; entities loaded during a transactional call stay managed, so
     * changes made to them are written at commit.
     */
    @PersistenceContext
    private EntityManager entityManager;

    @Override
    @Transactional
    public List<Especialidad> getAll() {
        List<Especialidad> list=null;
        
        try 
        {
            String hql="from Especialidad as s";            
            // Returns every Especialidad unfiltered; on failure list stays null rather than empty.
            list=entityManager.createQuery(hql).getResultList();
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return list;
    }

    @Override
    @Transactional
    public Especialidad get(int id) {
        Especialidad especialidad=null;
        
        try 
        {
            // find returns null when no row has this id, and that null is what update, delete and
            // callers receive.
            especialidad = entityManager.find(Especialidad.class, id);
            
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }        
        return especialidad;   
    }

    @Override
    @Transactional
    public Especialidad insert(Especialidad especialidad) {
        Especialidad result=null;
        
        try
        {            
            // merge rather than persist: the returned managed instance is the one to use, and an
            // argument carrying an existing id overwrites that row instead of adding one.
            result=this.entityManager.merge(especialidad);
        
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public Especialidad update(Especialidad especialidad) {
        Especialidad result=null;
        
        try 
        {
            //Metodo que obtiene objeto y lo actualiza con los atributos, 
            //previo a ello verifica que cada atributo no sea nulo
                     
            Especialidad nuevo=get(especialidad.getId());
            
            // Only non-null fields are copied onto the stored row, so a caller can send a partial
            // object; if the id matches no row, nuevo is null, the first setter throws and the
            // method returns null.
            if(especialidad.getCodigo()!=null)
                nuevo.setCodigo(especialidad.getCodigo());

            if (especialidad.getNombre()!= null)
                nuevo.setNombre(especialidad.getNombre());
            
            if(especialidad.getFacultad()!=null)
                nuevo.setFacultad(especialidad.getFacultad());

            // nuevo is already managed here, so merge returns the same instance and the changes
            // are flushed at commit.
            result=this.entityManager.merge(nuevo);
            
        } catch (Exception exception)
        {
            System.out.println(exception.getMessage());
        }
 
        return result;
    
    }

    @Override
    @Transactional
    public boolean delete(int id) {
        boolean result=false;
        
        try 
        {            
            // A missing id makes get return null and merge(null) throw, so false is returned;
            // otherwise merge yields the managed instance that remove requires.
            this.entityManager.remove(this.entityManager.merge(get(id)));
            result = true;
                        
        } catch (Exception exception) 
        {
            System.out.println(exception.getMessage());
        }
        return result;
    }

    @Override
    @Transactional
    public List<Persona> listCoordinadores(Facultad facultad) {
        List<Persona> list= new ArrayList<Persona>();
        
        try {
            // Native SQL on table names: people with rol_psp 2 whose especialidad belongs to the
            // given facultad; only their ids are fetched.
            String sql = new StringBuilder()
                .append("select persona.id from persona, especialidad where ")
                .append("persona.rol_psp = 2 and persona.id_especialidad = ")
                .append("especialidad.id and especialidad.id_facultad = ")
                .append(facultad.getId())
                .toString();
            List<Integer> items = entityManager.createNativeQuery(sql)
                    .getResultList();
            
            // Each id is loaded as a full Persona with its own find; if one fails, the people
            // added so far are returned.
            for (Integer item : items) {
                list.add(entityManager.find(Persona.class, item));
            }
            
            return list;
            
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        
        return list;
    }

    @Override
    @Transactional
    public List<Especialidad> listEspecialidadSinCoordinador(
        Facultad facultad) {
        List<Especialidad> list = new ArrayList<>();
        List<Especialidad> todas = null;
        List<Persona> coordis = null;
        
        try {
            // All specialities of the faculty, matched on the faculty's numeric id.
            String hql="from Especialidad e where e.facultad = " + 
                    facultad.getId();
            todas =
                entityManager.createQuery(hql).getResultList();
            // One query per speciality, kept only when no Persona with rolPSP 2 has it as
            // especialidad; for A and B where only B has one, the result is [A].
            for(int i = 0; i < todas.size(); i++){
                hql="from Persona p where p.rolPSP = 2 and p.especialidad = " + 
                    todas.get(i).getId();
                coordis =
                    entityManager.createQuery(hql).getResultList();
                if(coordis.size() == 0){
                    list.add(todas.get(i));
                }
            }
            
            return list;
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        return list;        
    }

    @Override
    @Transactional
    public Persona asignarCoordinador(Especialidad especialidad, 
        Persona coordinador) {
        Persona result = null;
        
        try {
            // The coordinator is reloaded by id so only its especialidad changes and other stored
            // fields keep their values; an unknown id leaves nuevo null and the method returns
            // null.
            Persona nuevo=entityManager.find(Persona.class, 
                    coordinador.getId());
            nuevo.setEspecialidad(especialidad);

            result=entityManager.merge(nuevo);
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        
        return result;
    }

    @Override
    @Transactional
    public List<Map<String, Object>> getPromedioNotas(Especialidad especialidad) {
        List<Map<String, Object>> promedios = null;
        
        try {
            // Ids of every ProcesoPSPAlumno whose ProcesoPSP belongs to this speciality, each then
            // loaded with find.
            String sql = new StringBuilder()
                .append("select procesopspalumno.id ")
                .append("from procesopspalumno, procesopsp where ")
                .append("procesopspalumno.id_proceso = procesopsp.id ")
                .append("and procesopsp.id_especialidad = ")
                .append(especialidad.getId())
                .toString();
            List<Integer> items = entityManager.createNativeQuery(sql)
                    .getResultList();
            List<ProcesoPSPAlumno> ppspas = 
                    items.stream().map(id -> entityManager.find(ProcesoPSPAlumno.class, id))
                        .collect(Collectors.toList());
            // elementos counts all processes, including the first one removed below, so it is the
            // divisor for the average; with none, an empty list is returned.
            int elementos  = ppspas.size();
            if (elementos == 0) return new ArrayList<>();
            // The first process's evaluations, ordered by codigo, seed one map each with nombre,
            // codigo, nota and peso; later processes only add to nota.
            ProcesoPSPAlumno ppspa = ppspas.remove(0);
            String hql = new StringBuilder()
                .append("from Evaluacion ")
                .append("where procesoPSPAlumno = ")
                .append(ppspa.getId())
                .append(" order by codigo")
                .toString();
            List<Evaluacion> evaluaciones = entityManager.createQuery(hql)
                    .getResultList();
            promedios = evaluaciones.stream().map(i -> {
                HashMap<String, Object> item = new HashMap<>();
                item.put("nombre", i.getNombre());
                item.put("codigo", i.getCodigo());
                item.put("nota", i.getNota());
                item.put("peso", i.getPeso());
                return item;
            }).collect(Collectors.toList());
            // Acumula las notas de los demas procesos, evaluacion por evaluacion
            for(ProcesoPSPAlumno p : ppspas) {
                // Evaluations are paired by position after ordering by codigo, not by matching
                // codigo; when counts differ, the iterators stop at the shorter list and the extra
                // entries are not summed.
                List<Evaluacion> item = entityManager.createQuery(
                        new StringBuilder()
                            .append("from Evaluacion where procesoPSPAlumno = ")
                            .append(p.getId())
                            .append(" order by codigo")
                            .toString())
                        .getResultList();
                Iterator<Map<String, Object>> it1 = promedios.iterator();
                Iterator<Evaluacion> it2 = item.iterator();
                while(it1.hasNext() && it2.hasNext()) {
                    Map<String, Object> origen = it1.next();
                    origen.put("nota", ((float) origen.get("nota")) + it2.next().getNota());
                }
            }
            
            // Divides each sum by elementos: two processes with notas 10 and 14, then 12 and 16,
            // give sums 22 and 30, stored as 11 and 15.
            for (Map<String, Object> eval : promedios) {
                eval.put("nota", ((float) eval.get("nota")) / elementos);
            }
             
        } catch (Exception exception) {
            // A failure after promedios is built returns the partly summed list; before that,
            // null.
            System.out.println(exception.getMessage());
        }
        return promedios;
        
    }

    @Override
    @Transactional
    public List<Especialidad> listByFacultad(Facultad facultad) {
        List<Especialidad> list=null;
        
        try
        {
            // The facultad association is compared with the faculty's numeric id; null on failure.
            String hql="from Especialidad s where s.facultad = "+
                    facultad.getId();
            list=entityManager.createQuery(hql).getResultList();
            
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }
        
        return list;
    }
}
